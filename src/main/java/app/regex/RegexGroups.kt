/*
 * Looks up a match group by name through MatchNamedGroupCollection.get; collections without
 * named-group support throw UnsupportedOperationException instead.
 */
package app.regex

import kotlin.SinceKotlin
import kotlin.text.MatchGroup
import kotlin.text.MatchGroupCollection
import kotlin.text.MatchNamedGroupCollection

@SinceKotlin("1.2")
public fun MatchGroupCollection.getNamedGroup(name: String): MatchGroup? {
    return (this as? MatchNamedGroupCollection ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")).get(name)
}
