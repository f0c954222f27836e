/*
 * Holds no state; its only constructor takes a nullable DefaultConstructorMarker.
 */
package charrange

import kotlin.jvm.internal.DefaultConstructorMarker

public class ProgressionCompanion(marker: DefaultConstructorMarker?)
