/*
 * Plain holder for one content entry with id, title, subtitle, body text, image and link URLs, and
 * a RepeatRule, all final and set once.
 */
package data;

public final class ContentItem {
    public final String id;
    public final String imageUrl;
    public final String linkUrl;
    public final RepeatRule repeatRule;
    public final String subtitle;
    public final String text;
    public final String title;

    /**
     * Parameters come in a different order from the field declarations, with title before text and
     * imageUrl, so match arguments by name.
     */
    public ContentItem(String id, String title, String subtitle, String text, String imageUrl, String linkUrl, RepeatRule repeatRule) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.repeatRule = repeatRule;
    }
}
