/*
 * Lists the channel failure kinds, each pairing a numeric code with a readable message. The
 * getters expose both values, and toString renders them as a small JSON-style object for callers
 * that report errors as text.
 */
package app.channel;

public enum ChannelError {
    CHANNEL_OPEN_FAILED(3000, "Other error"),
    CHANNEL_NOT_OPEN(3001, "Channel not open"),
    TRANSMIT_APDU_ERROR(3200, "Transmit apdu error"),
    SECURE_ELEMENT_NOT_FOUND(3002, "Can not find Secure Element"),
    OPEN_SESSION_ERROR(3003, "Open session error"),
    OPEN_LOGICAL_CHANNEL_ERROR(3004, "Open Logical Channel error"),
    CONTEXT_IS_NULL(3005,"Context is null"),
    EUICC_CARD_NOT_FUND(3101, "Euicc card not found"),
    CHANNEL_OPEN_BY_SLOT_FAILED(3100, "Icc open logical channel by slot failed"),
    MISSING_RESOURCE(3102, "Missing resource"),
    NO_SUCH_ELEMENT(3103, "No such element"),
    UNKNOWN_ERROR(3104, "Unknown error"),
    EXCUTE_OPEN_METHOED_ERROR(3105, "excute iccOpenLogicalChannelBySlot methoed error");
    public int code;
    public String message;

    ChannelError(int code, String message) {
        this.message = message;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // For CHANNEL_NOT_OPEN this gives {"code":3001,"value":"Channel not open"}, with the
        // message inserted exactly as stored.
        return "{\"code\":" + code + ",\"value\":" + '\"' + message + "\"}";
    }
}
