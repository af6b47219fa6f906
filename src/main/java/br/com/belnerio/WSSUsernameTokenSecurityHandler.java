/*
 * A JAX-WS SOAP handler that writes the username and password given at construction into a
 * wsse:Security header on each outbound message, creating the SOAP header when the envelope has
 * none. As a SOAPHandler it runs in a handler chain, where returning true from a callback lets
 * processing go on to the next handler.
 */
package br.com.belnerio;

import java.util.Collections;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

/** Adds a WS-Security UsernameToken to every outbound message; inbound messages and faults pass untouched. */
public class WSSUsernameTokenSecurityHandler implements SOAPHandler<SOAPMessageContext> {
    private final String username;
    private final String password;

    public WSSUsernameTokenSecurityHandler(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public boolean handleMessage(SOAPMessageContext context) {
        // The runtime sets this flag. For a client it is true on requests and false on responses,
        // so only requests get the token.
        if ((Boolean) context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY)) {
            try {
                SOAPEnvelope envelope = context.getMessage().getSOAPPart().getEnvelope();
                // The second addChildElement passes only the wsse prefix, which resolves to the
                // namespace declared on the Security element just above it.
                SOAPElement token = (envelope.getHeader() != null ? envelope.getHeader() : envelope.addHeader())
                        .addChildElement("Security", "wsse", "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd")
                        .addChildElement("UsernameToken", "wsse");
                token.addChildElement("Username", "wsse").addTextNode(username);
                // The PasswordText type means the password travels as plain text in the header,
                // not as a digest.
                token.addChildElement("Password", "wsse").addTextNode(password).setAttribute("Type",
                        "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordText");
            } catch (SOAPException e) {
                // handleMessage cannot declare SOAPException, so it is wrapped unchecked and
                // aborts the send.
                throw new RuntimeException(e);
            }
        }
        return true;
    }

    @Override
    public boolean handleFault(SOAPMessageContext context) {
        // Faults go on unchanged and get no token.
        return true;
    }

    @Override
    public void close(MessageContext context) {
    }

    @Override
    public Set<QName> getHeaders() {
        // An empty set declares that this handler processes no mustUnderstand headers.
        return Collections.emptySet();
    }
}
