/*
 * Abstract base implementing Collection with Kotlin's mapped-collection marker, as a separate
 * root.
 */
package core;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;

public abstract class SetBase implements Collection, KMappedMarker {
}
