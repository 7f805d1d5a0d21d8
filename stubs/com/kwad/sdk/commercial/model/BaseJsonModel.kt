// Stand-in for the Kuaishou ad SDK's JSON model base (com.kwad.sdk.commercial.model.BaseJsonModel;
// not served here). The SDK fills and writes its models' public fields as JSON; no code here asks
// for that, so the base holds nothing.
package com.kwad.sdk.commercial.model

abstract class BaseJsonModel
