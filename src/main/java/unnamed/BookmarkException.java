/*
 * Checked exception for bookmark errors, built with or without a reason byte.
 */
package unnamed;

public final class BookmarkException extends Exception {

	public BookmarkException() {
	}

	public BookmarkException(byte reason) {
	}

}
