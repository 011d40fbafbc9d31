package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

/**
 * attributes and children are package-private so the parser can fill them directly.
 */
public final class XmlElement {

    // The name of the tag in the XML document.

    public String tagName;

    // Holds any textual data if the tag had
    // any text between the tag start and close.

    public String text;

    // A hash table of XML attributes that are
    // specified in the start tag. Empty if there
    // are no attributes for this tag.

    HashMap attributes;

    // List of all child elements inside this.

    LinkedList children;

    // Constructor for an element with the given tag name.

    public XmlElement(final String tageName) {
        this.tagName = tageName;
        // attributes and children are never null. text stays null for a self-closing tag.
        this.attributes = new HashMap();
        this.children = new LinkedList();
    }

    // Fetch the first child with a matching tag name.
    // This method is usually not efficient. Hence, use
    // rarely when small sets of children are used.

    public final XmlElement getChild(final String childName) {
        // This is a linear scan that returns the first match in document order, or null if there
        // is none.
        final Iterator i = this.children.iterator();
        while (i.hasNext()) {
            final XmlElement e = (XmlElement) i.next();
            if (e.tagName.equals(childName)) return e;
        }
        return null;
    }

    // A debug dump for the contents of this element.

    public final String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append(" Tag:").append(tagName);
        sb.append(" Text:").append(text);
        // Attributes print in HashMap order, which is unspecified.
        final Set keys = this.attributes.keySet();
        for (final Iterator i = keys.iterator(); i.hasNext();) {
            final String name = (String) i.next();
            sb.append(" **Name:").append(name);
            sb.append(" Value:").append(attributes.get(name));
            sb.append("** ");
        }
        return sb.toString();
    }
}
