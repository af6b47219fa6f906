/*
 * Base for the service wrappers, supplying a resolver whose chain for every port holds one
 * WSSUsernameTokenSecurityHandler, built once per instance from two fixed strings.
 */
package br.com.belnerio.builder;

import br.com.belnerio.WSSUsernameTokenSecurityHandler;

import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.HandlerResolver;
import javax.xml.ws.handler.PortInfo;

public class ServiceBuilder {
    private final WSSUsernameTokenSecurityHandler handler = new WSSUsernameTokenSecurityHandler("CADSUS.CNS.PDQ.PUBLICO",
            "PASSWORD_PLACEHOLDER");

    public HandlerResolver prepareService() {
        return new HandlerResolver() {
            @Override
            public List<Handler> getHandlerChain(PortInfo portInfo) {
                // A new list per call, so one port's chain can change without touching another's.
                List<Handler> handlerList = new ArrayList<Handler>();
                handlerList.add(handler);
                return handlerList;
            }
        };
    }

}
