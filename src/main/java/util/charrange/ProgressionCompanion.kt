/*
 * Stores nothing; its constructor argument is unused.
 */
package util.charrange

import kotlin.jvm.internal.DefaultConstructorMarker

class ProgressionCompanion(marker: DefaultConstructorMarker?)
