package app.model;

/**
 * Mutable holder for a single name; it stays null until assigned.
 */
public final class NamedItem {
    public String name;
}
