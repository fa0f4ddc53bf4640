package com.ixtavan.player.mock;

import com.ixtavan.player.mock.message.PositionedMessage;

import java.util.List;

/**
 * A player of recorded signals. MockServer hands what it replays to the Listener.
 */
public interface SignalPlayer {

    interface Listener {
        /**
         * @param player   the player that sends them, null when MockServer sends them
         * @param messages the messages in the order they were played
         */
        void onMessages(SignalPlayer player, List<? extends PositionedMessage> messages);
    }
}
