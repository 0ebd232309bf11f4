package moon;

/**
 * One moon phase as the moon screen shows it: its picture, name, short text and longer text.
 */
public final class MoonData {
    public final int icon;
    public final String title;
    public final String about;
    public final String description;

    public MoonData(int icon, String title, String about, String description) {
        this.icon = icon;
        this.title = title;
        this.about = about;
        this.description = description;
    }
}
