package unnamed;

/**
 * Thrown when the CPU frequencies cannot be read.
 */
class CpuInfoException extends Exception {

    CpuInfoException(String message, Throwable cause) {
        super(message, cause);
    }
}
