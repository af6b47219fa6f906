// Stand-in of the three remote services: publishes them at the WSDLs' addresses on the JDK's HTTP server.
package br.com.belnerio.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.Endpoint;

public class ServidorSaude {
    public static List<Endpoint> publicar() throws Exception {
        List<Endpoint> endpoints = new ArrayList<>();
        endpoints.add(Endpoint.publish("http://localhost:8089/cnes/EstabelecimentoSaudeService", new EstabelecimentoSaudeStub()));
        endpoints.add(Endpoint.publish("http://localhost:8089/sigtap/ProcedimentoService", new ProcedimentoStub()));
        endpoints.add(Endpoint.publish("http://localhost:8089/cadsus/AuditoriaCadsusService", new AuditoriaCadsusStub()));
        return endpoints;
    }

    public static void main(String[] args) throws Exception {
        publicar();
        Thread.currentThread().join();
    }
}
