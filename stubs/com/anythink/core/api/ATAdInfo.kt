// Stand-in for the TopOn (AnyThink) ad SDK's ad info (com.anythink.core.api.ATAdInfo; not served
// here). No ad is ever filled here, so none is ever handed out; it only types the callbacks.
package com.anythink.core.api

/**
 * What the SDK tells about a shown ad: its placement.
 */
class ATAdInfo(val placementId: String?)
