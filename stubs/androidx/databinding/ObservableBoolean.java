// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, not served here):
// ObservableBoolean, a boolean whose changes reach the bindings that observe it.
package androidx.databinding;

/**
 * A boolean field; set tells the observers (property id 0) when the value changes.
 */
public class ObservableBoolean extends BaseObservable {
    /**
     * Unlike the library class, this one is neither Parcelable nor Serializable.
     */
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
