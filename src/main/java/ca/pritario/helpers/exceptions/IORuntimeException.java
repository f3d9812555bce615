package ca.pritario.helpers.exceptions;

/**
 * IORuntimeException is an IOException as a runtime exception
 */
public class IORuntimeException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    
    /**
     * The IORuntimeException is made of another exception
     * @param e
     */
    public IORuntimeException(Exception e) {
        // The cause is kept, and its toString becomes this message.
        super(e);
    }
}
