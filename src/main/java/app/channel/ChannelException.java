package app.channel;

import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * Each exception must have ChannelError
 */
public class ChannelException extends Exception {

    public ChannelError error;

    public ChannelException(ChannelError error) {
        super(error.getMessage());
        this.error = error;
        error.getCode();
    }

    public ChannelException(ChannelError error, Throwable throwable){
        // Throwable(cause) sets the message to the cause's toString(), such as "Type: text", which
        // getMessage trims to " text".
        super(throwable);
        this.error = error;
        error.getCode();
    }

    // Returns the error's own message when empty, else the part after the last ':'
    @Nullable
    @Override
    public String getMessage() {
        if (TextUtils.isEmpty(super.getMessage())) {
            return error.getMessage();
        }
        // split drops trailing empty pieces, so "a:b:" yields "b".
        String[] tempStr = super.getMessage().split(":");
        return tempStr[tempStr.length - 1];
    }
}
