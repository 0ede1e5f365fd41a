/*
 * Abstract base declared over Collection, carrying Kotlin's mapped-collection marker interface.
 */
package core;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;

public abstract class ListBase implements Collection, KMappedMarker {
}
