package util

/** Builds the screens' lazily computed values (Kotlin's lazy). */
object LazyFactory {
    /**
     * The same as lazy: the default mode is synchronized, so initializer runs at most once.
     */
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)

    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
}
