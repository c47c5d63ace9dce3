/*
 * Declares a Scope that also exposes a Resolver.
 */
package render.provider

import resolve.Resolver
import scope.Scope

interface Provider : Scope {
    val resolver: Resolver
}
