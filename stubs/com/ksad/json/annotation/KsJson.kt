// Stand-in for the Kuaishou ad SDK's JSON marker (com.ksad.json.annotation.KsJson; not served
// here): marks a model whose public fields the SDK reads and writes as JSON.
package com.ksad.json.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class KsJson
