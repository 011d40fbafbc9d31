package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Stack;

/**
 * Parse state lives in the fields below, so one instance should run one parse at a time.
 */
public final class XmlParser {

    // A stack to keep track of parents. Child elements get pushed on
    // this stack as they are parsed. When a close tag is encountered,
    // the top element in the stack is popped and set as the current
    // parent.

    private Stack parentStack = new Stack();

    // We build the XML DOM by setting the parent element. When parsing
    // a child element, we simply add it to the current parent element.

    private XmlElement currentElement = null;

    // This is the standard escaped XML character entity values.

    private static final HashMap entities;

    static {
        // Keys hold the full "&name;" text because unescape looks up the whole reference,
        // ampersand through semicolon.
        entities = new HashMap();
        entities.put("&lt;", "<");      entities.put("&gt;", ">");
        entities.put("&amp;", "&");     entities.put("&quot;", "\"");
        entities.put("&apos;", "'");
    }

    // This method will parse an XML document from the file that is
    // passed to it, decoded with the given character set. A document
    // may start with a declaration tag as follows:
    // <?xml version="1.1" encoding="UTF-8"?>
    // <rootelement> ... data ... </rootelement>
    // It returns the parsed root element as the result of the call,
    // or null if there was an error. Any elements under it are part
    // of it.

    public final XmlElement parse(final File xmlFile, String charCodeName) {
        // Callers must check for null: any failure, whether I/O, an unsupported charset name or
        // malformed markup, ends in a log entry and a null result.
        XmlElement rootElement = null;
        try {
            // Opens the file and attaches a buffered reader
            // to it so that we can read one character at a
            // time in an efficient way.
            final FileInputStream fis =
                    new FileInputStream(xmlFile);
            final InputStreamReader isr =
                    new InputStreamReader(fis, charCodeName);
            final BufferedReader br = new BufferedReader(isr);

            // At this point, we are all set to parse the XML document
            // that is read in from the buffered reader. We return
            // either the root element or null if there was an error.

            try { rootElement = parseDocument(br); }
            finally { br.close(); isr.close(); }
        }
        catch(final Exception e) {
            Logger.log(2, "DomParser.parse", e);
            rootElement = null;
        }
        return (rootElement);
    }

    // An XML document can start with tags shown below. We skip them
    // before the root element. We will also skip all comments of
    // any nexting level there.
    //
    // <?.....?>
    // <!DOCTYPE .....>
    // <!- comment ->

    // This method will parse the document passed onto it in a standard
    // DOM based (non-SAX) format. The document is being read from the
    // buffered reader..

    private XmlElement parseDocument(final Reader docReader)
            throws IOException {

        // Get hold of the reader from the caller so we can
        // read it incrementally.

        this.reader = docReader;

        // Skip the special tags that may precede the root element.

        while (true) {
            // Skip any blanks we may encounter before start of a tag.

            skipWhitespace();

            // Look ahead to distinguish between tag types. There are
            // three types possible together with the first letters of
            // each are as follows:
            // <?... - declaration
            // <!... - document type of doctype or a comment
            // <... - regular tag (element tag or close of tag)

            final int[] ahead = new int[2];
            // The mark lets two characters be read ahead and then unread, so the reader is back on
            // the '<' afterwards.
            this.reader.mark(2);
            // At end of stream read() gives -1, so an empty document fails the '<' check below.
            for (int i = 0; i < 2; i++)  ahead[i] = this.reader.read();
            this.reader.reset();

            // Be sure that we are looking at the start of a tag.
            // If this has an issue, we are bound to have trouble
            // finishing other pieces like comments and declarations.

            if (ahead[0] != '<')
                throw new IOException("Expected < Found " + (char) ahead[0]);

            // Process these tag types that
            // can start off an XML document.
            if (ahead[1] == '?' || ahead[1] == '!') {
                // <?xml declaration tag
                // <!-- A longer document comment
                // <!DOCTYPE root declaration tag
                // It is not sufficient to skip to the next
                // ">" because this can be a nested comments
                // that start with <. Therefore we look for
                // the appropriate double termination tag.
                skipComment();
                // Loop again so any number of declarations, doctypes and comments may come before
                // the root, in any order.
                continue;
            }
            break;
        }

        // Main loop for reading the elements of the XML document,
        // starting with the root element.

        while (true) {
            String innerTagAttributes, currentTag;

            // We now read the special tag character by character.

            currentTag = readTag().trim();

            /// Detect the end of a tag element and return or set
            /// a new parent context. We will be either returning
            /// the current element or will try to pop the first
            /// parent from the stack and set it as the new
            /// parent element.

            if (currentTag.startsWith("</")) {
                // This represents a tag close tag.

                // Parsing the tag to ensure that we are getting what we expect.
                final String tagName = currentTag.substring(2, currentTag.length() - 1);
                // If there are unbalanced closing tags, throw an exception
                if (currentElement == null)
                    throw new IOException("Close tag " + tagName + " without open tag.");

                // Give an error if the opening and closing tags don't match
                if (!tagName.equals(currentElement.tagName))
                    throw new IOException("Expected close tag for "
                            + currentElement.tagName + " but found " + tagName);

                // Return the current element if there are no more parents.
                if (parentStack.empty()) return currentElement;

                // There are no unmatches tag close errors to bubble up. We set
                // the parent element as the current element and try again.

                currentElement = (XmlElement) parentStack.pop();
                // The popped parent becomes current again. Any non-blank text after a child's
                // close tag is not read, and readTag then throws on it.
                continue;
            }

            // Skip comments.

            if (currentTag.startsWith("<!--")) continue;

            // Here, we will parsing the data within a tag. We split the
            // current tag and read its name and attributes within it.

            String nameAttributes;

            // Extract the ...name[ attributes] part out of the tag.
            // If we are processing a tag without any separator,
            // we simply use the tag name.

            int blankIndex = currentTag.indexOf(" ");
            // Only a space separates the name from its attributes.
            if (blankIndex < 0) {
                // This is a tag without attributes like <test/> or <test>
                if (currentTag.endsWith("/>")) {
                    // For "<test/>" (length 7) this takes characters 1 to 4, giving "test".
                    nameAttributes = currentTag.substring(1, currentTag.length() - 2);
                    innerTagAttributes = "/>";
                } else {
                    // For "<test>" (length 6) this takes characters 1 to 4, giving "test".
                    nameAttributes = currentTag.substring(1, currentTag.length() - 1);
                    innerTagAttributes = "";
                }
            }
            else {
                // This handles all tags with attributes.
                nameAttributes = currentTag.substring(1, blankIndex);
                // The remainder keeps the trailing ">" or "/>", which is what ends the attribute
                // loop. For <rule attr1="value1"> the name is "rule" and the remainder is
                // attr1="value1">.
                innerTagAttributes = currentTag.substring(blankIndex + 1);
            }

            // We now have a name attribute pair. Extract the element.
            final XmlElement element = new XmlElement(nameAttributes);

            // Parse through and save all the attributes.
            boolean isSingleTag = false;

            // Each pass takes one attribute off the front of the remainder. The loop stops on a
            // bare ">" or "/>", or when nothing is left.
            while (innerTagAttributes.length() > 0) {
                // Check whether we are processing a singular tag.
                // A single tag is of the form <test/>. it does
                // not have any text or content. Therefore, we
                // do not read any text for it.
                String nameAttributeString = innerTagAttributes.trim();
                if (nameAttributeString.equals("/>")) {
                    isSingleTag = true;
                    break;
                }
                // If it is a non-closed start tag, we have already
                // parsed out the tag string. Exit and process.
                if (nameAttributeString.equals(">")) break;

                // This is a regular style <test abc="1"> node
                // The tag element will be of the form 'abc="1'> and may
                // be empty as well. Process and save the element.

                int eq = nameAttributeString.indexOf("=");
                if (eq < 0) throw new IOException("Invalid attribute for tag " + nameAttributes);

                // The name is not trimmed, so a space before '=' stays part of it.
                String attrName = nameAttributeString.substring(0, eq);
                String remainderName = nameAttributeString.substring(eq+1);
                int endPos;
                boolean isQuoted = true;
                if (remainderName.startsWith("\"")) {
                    // For the remainder "value1"> (with its quotes) the closing quote is at 7, so
                    // the value is characters 1 to 6 and ">" is left.
                    endPos = remainderName.indexOf('"', 1);
                }
                else if (remainderName.startsWith("'")) {
                    endPos = remainderName.indexOf('\'', 1);
                }
                else {
                    // An unquoted value ends at the first space, else at '>', else at '/'.
                    endPos = remainderName.indexOf(' ');
                    if (endPos < 0) endPos = remainderName.indexOf('>');
                    if (endPos < 0) endPos = remainderName.indexOf('/');
                    isQuoted = false;
                }

                // An unclosed quote, or an unquoted value with no delimiter, is rejected.
                if (endPos < 0) throw new IOException("Invalid attribute for tag " + nameAttributes);

                String attrValue;
                if (isQuoted)
                    attrValue = remainderName.substring(1, endPos);
                else
                    attrValue = remainderName.substring(0, endPos);
                // If a name repeats, the later value replaces the earlier one.
                // Substitute any entity with the real text
                element.attributes.put(attrName, unescape(attrValue));
                // Skips past the closing quote or delimiter.
                innerTagAttributes = remainderName.substring(endPos + 1);
            }

            // When processing a regular start tag, we need all its
            // attributes. However, in the case of a single tag, we
            // do not have any data to process.

            if (!isSingleTag) {
                // If this element has some text, we save it.

                final String elementText = readText();
                // Text is kept raw, with whitespace and entities untouched. For an element with
                // children it is only the text before the first child.
                element.text = elementText;
            }

            // Lastly, if this has a parent element, we add this
            // as a child of that parent element.

            if (currentElement != null) {
                // Children are appended, so they keep document order.
                currentElement.children.add(element);
            }

            // Now, we process whether we need a parent change
            // or you want to set the parent to the current one.
            // If this is just a self-closing tag without a parent,
            // we can return right now since this is the end of the parse.

            if (!isSingleTag) {
                // The old parent is pushed before the switch so the matching close tag can pop
                // back to it.
                if (currentElement != null) parentStack.push(currentElement);
                currentElement = element;
            }
            else {
                // If this is a single tag, return it.
                if (currentElement == null) return element;
            }
        }
    }

    // A single character reader that reads from the
    // buffered reader of the XML file.

    private Reader reader;

    // Peeks and returns the next character. Unlike the read()
    // method, this does not have a side effect of advancing
    // the buffered reader to the next character.

    private int peekChar() throws IOException {
        // This relies on the reader supporting mark, as BufferedReader does. At end of stream it
        // returns -1.
        reader.mark(1);
        final int c = reader.read();
        reader.reset();
        return c;
    }

    // Skips all whitespace that is current in the reader.

    private void skipWhitespace() throws IOException {
        while(true) {
            final char ch = (char) peekChar();
            if (!Character.isWhitespace(ch)) return;
            reader.read();
        }
    }

    // This is a comment so we can skip it until we fall back to
    // the same tag level as we started off from.

    private void skipComment() throws IOException {
        // This skips "<?" or "<!". Each nested '<' recurses and uses up its own '>', so <!DOCTYPE
        // r [<!ENTITY x "y">]> ends only at the final "]>".
        reader.mark(4);
        final boolean isComment = reader.read() == '<' && reader.read() == '!'
                && reader.read() == '-' && reader.read() == '-';
        reader.reset();
        if (isComment) {
            reader.skip(4);
            int dashes = 0;
            while (true) {
                final int c = reader.read();
                if (c < 0)
                    throw new IOException("Unexpected end of document");
                if (c == '>' && dashes >= 2) return;
                dashes = (c == '-') ? dashes + 1 : 0;
            }
        }
        reader.skip(2);
        while (true) {
            int ch = peekChar();
            if (ch < 0)
                throw new IOException("Unexpected end of document");
            if (ch == '>') {
                reader.read();
                return;
            }
            if (ch == '<') {
                skipComment();
                continue;
            }
            reader.read();
        }
    }

    // This method will return the next full tag, by extracting the
    // text starting with the < and ending with the >. The text may
    // include attributes etc. It will not account for nested tags
    // or other defined rules. This would be the caller's responsibility.
    // For eg: By calling this repeatedly, nested tags can be extracted.

    private String readTag() throws IOException {
        // The returned tag includes both '<' and '>'.
        skipWhitespace();
        final StringBuffer sb = new StringBuffer();
        int ch;

        ch = peekChar();
        if (ch != '<')
            throw new IOException("Expected < Found " + (char) ch);

        sb.append((char) reader.read());
        while (true) {
            ch = peekChar();
            if (ch < 0)
                throw new IOException("Unexpected end of document");
            if (ch == '>') break;
            sb.append((char) reader.read());
        }
        sb.append((char) reader.read());
        return sb.toString();
    }

    // This method will read text from the reader up to the
    // next complete start tag. A text tag is of the form
    // <tag>Some Text</tag>. This method returns "Some Text".

    private String readText() throws IOException {
        // The loop stops before the '<' and leaves it for readTag. End of stream inside text
        // throws.
        int ch;
        final StringBuffer sb = new StringBuffer();
        while (true) {
            ch = peekChar();
            if (ch < 0)
                throw new IOException("Unexpected end of document");
            if (ch == '<') break;
            sb.append((char) reader.read());
        }
        return sb.toString();
    }

    // This will substitute any special characters
    // introduced in the text and return it.

    private static String unescape(String source) {
        // With no '&' the same string is returned.
        if (source.indexOf('&') < 0) return source;
        final StringBuffer sb = new StringBuffer();
        int lastPos = 0;
        int firstPos;
        while ((firstPos = source.indexOf("&", lastPos)) >= 0) {
            sb.append(source.substring(lastPos, firstPos));
            // semipos is the reference length through ';'. For "a&lt;b", firstPos is 1 and semipos
            // is 4, giving "&lt;".
            int semipos = 1 + source.substring(firstPos).indexOf(";");
            if (semipos < 0) continue;

            final String special = source.substring(firstPos, firstPos + semipos);
            if (entities.containsKey(special)) {
                sb.append((String) entities.get(special));
                lastPos = firstPos + special.length();
            }
            else {
                // For an unknown reference only the '&' is copied and scanning resumes after it,
                // so "&#60;" passes through as written.
                sb.append(source.substring(firstPos, firstPos + 1));
                lastPos = firstPos + 1;
            }
        }
        // Appends the text after the last reference.
        sb.append(source.substring(lastPos));
        return sb.toString();
    }
}

// Listing:

// <?xml version="1.1" encoding="UTF-8"?>
// <rootelement>
//   <message>text</message>
//   <rules>
//     <rule attr1="value1">something</rule>
//     <rule attr2="value2">something</rule>
//   </rules>
// </rootelement>
