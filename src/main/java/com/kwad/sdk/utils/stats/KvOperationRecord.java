/*
 * Holds three key-value operation counters (puts, failed gets and successful gets) as a JSON model
 * and prints them in toString.
 */
package com.kwad.sdk.utils.stats;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.model.BaseJsonModel;

@KsJson
public class KvOperationRecord extends BaseJsonModel {
    /**
     * Each counter starts at -1, so an unassigned counter prints as -1 rather than 0.
     */
    public int putCount = -1;
    public int getFailedCount = -1;
    public int getSuccessCount = -1;

    @Override
    public String toString() {
        return "KvOperationRecord{"
                + "putCount="
                + putCount
                + ", getFailedCount="
                + getFailedCount
                + ", getSuccessCount="
                + getSuccessCount
                + '}';
    }
}
