// Stand-in for androidx ViewModelProvider.VIEW_MODEL_KEY (an object, as Kotlin code uses it as a value).
package modelkeys

object ModelKey
