package co.dalmeria.trix.api;

/**
 * Envelope of the server's answers to page and search reads: {"content": ...}.
 */
public class ContentResponse<T> {

    public T content;

}
