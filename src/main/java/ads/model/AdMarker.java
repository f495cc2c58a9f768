/*
 * Marker interface with no members, which types implement as a tag.
 */
package ads.model;

public interface AdMarker {
}
