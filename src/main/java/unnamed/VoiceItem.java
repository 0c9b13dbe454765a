package unnamed;

/**
 * One preset of the voice list: its play (or pause) icon, its name and its picture.
 */
public class VoiceItem {

    private int playIcon;
    private String name;
    private int image;

    public VoiceItem(int playIcon, String name, int image) {
        this.playIcon = playIcon;
        this.name = name;
        this.image = image;
    }

    public int getPlayIcon() {
        return playIcon;
    }

    public String getName() {
        return name;
    }
}
