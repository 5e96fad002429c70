/*
 * Declares an annotation whose one parameter picks a cache implementation, defaulting to HASH_MAP.
 */
package CalveVik

import kotlinx.android.extensions.CacheImplementation

annotation class CacheOptions(val cache: CacheImplementation = CacheImplementation.HASH_MAP)
