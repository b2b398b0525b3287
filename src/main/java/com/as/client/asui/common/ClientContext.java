/*
 * Singleton through which the client talks to the server. send opens a fresh socket for each
 * message, writes the message with Java serialization, reads exactly one object back as the reply
 * and closes the socket. Network errors and reply classes unknown to this client are rethrown as
 * IllegalStateException, so a caller gets either a reply or an exception. Every caller shares the
 * one FormatUtil.
 */
package com.as.client.asui.common;

import com.as.common.BaseMessage;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;

/**
 * The client's link to the accounting server at agency.host:agency.port, this machine by default.
 */
public final class ClientContext {

    private static final ClientContext INSTANCE = new ClientContext();
    private final FormatUtil formatUtil = new FormatUtil();

    public static ClientContext getInstance() {
        return INSTANCE;
    }

    public FormatUtil getFormatUtil() {
        return formatUtil;
    }

    /** Sends one message and returns the server's reply. */
    public Object send(BaseMessage message) {
        try (Socket socket = new Socket(System.getProperty("agency.host", "localhost"),
                Integer.getInteger("agency.port", 4545))) {
            ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
            out.writeObject(message);
            out.flush();
            return new ObjectInputStream(socket.getInputStream()).readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
