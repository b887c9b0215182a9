/*
 * Holds one tag's name, request hash id and selection flag.
 */
package app.model;

public final class TagItem {
    public String name;
    public String hashId;
    public boolean selected;
}
