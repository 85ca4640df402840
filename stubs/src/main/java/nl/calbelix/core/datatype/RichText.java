package nl.calbelix.core.datatype;

/**
 * Stand-in for the outside RichText data type, which no registry serves: a text with an optional
 * type, such as a markup name.
 */
public final class RichText {

    private final String text;
    private final String type;

    private RichText(String text, String type) {
        this.text = text;
        this.type = type;
    }

    public static RichText of(String text) {
        return new RichText(text, null);
    }

    public static RichText of(String text, String type) {
        return new RichText(text, type);
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return text;
    }
}
