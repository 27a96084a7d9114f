// Stand-in for the minified f.a_2 (androidx.activity.result.contract.ActivityResultContract); its
// c(resultCode, intent) is parseResult, in app/lambda/ActivityResultForms.kt.
package f

typealias a_2 = androidx.activity.result.contract.ActivityResultContract<*, *>
