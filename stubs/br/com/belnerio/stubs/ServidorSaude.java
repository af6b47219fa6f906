// Stand-in of the three remote services: publishes them at the WSDLs' addresses on the JDK's HTTP server.
package br.com.belnerio.stubs;

import java.util.Arrays;
import java.util.List;

import javax.xml.ws.Endpoint;

public class ServidorSaude {
    public static List<Endpoint> publicar() throws Exception {
        return Arrays.asList(Endpoint.publish("http://localhost:8089/cnes/EstabelecimentoSaudeService", new EstabelecimentoSaudeStub()),
                Endpoint.publish("http://localhost:8089/sigtap/ProcedimentoService", new ProcedimentoStub()),
                Endpoint.publish("http://localhost:8089/cadsus/AuditoriaCadsusService", new AuditoriaCadsusStub()));
    }

    public static void main(String[] args) throws Exception {
        publicar();
        Thread.currentThread().join();
    }
}
