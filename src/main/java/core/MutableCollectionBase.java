/*
 * Abstract base implementing Collection plus Kotlin's mapped-collection marker, kept as its own
 * root.
 */
package core;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;

public abstract class MutableCollectionBase implements Collection, KMappedMarker {
}
