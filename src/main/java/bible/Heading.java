/*
 * A heading is compared by its title alone, so two headings with equal text are equal and hash
 * alike; a null title equals only another null title.
 */
package bible;

import java.util.Objects;

/** The title row above a chapter's verses. */
public class Heading {
    public final String title;

    public Heading(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Heading && Objects.equals(title, ((Heading) other).title);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(title);
    }
}
