// Stand-in of the remote user audit service: answers from a small table of users built in code.
package br.com.belnerio.stubs;

import br.com.belnerio.auditoria.*;

import java.util.*;

import javax.jws.WebService;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

@WebService(endpointInterface = "br.com.belnerio.auditoria.AuditoriaCadsusPortType")
public class AuditoriaCadsusStub implements AuditoriaCadsusPortType {
    private final Map<String, List<String>> unificados = new HashMap<>();
    private final Map<String, List<Transacao>> transacoes = new HashMap<>();
    private final Map<String, List<XMLGregorianCalendar>> impressoes = new HashMap<>();
    private final Map<String, List<String>> campos = new HashMap<>();

    public AuditoriaCadsusStub() throws DatatypeConfigurationException {
        DatatypeFactory datas = DatatypeFactory.newInstance();
        String cns = "700000000000001";
        unificados.put(cns, Arrays.asList("700000000000002", "700000000000003"));
        transacoes.put(cns, Arrays.asList(new Transacao("T101", datas.newXMLGregorianCalendar("2024-09-30")),
                new Transacao("T100", datas.newXMLGregorianCalendar("2024-01-15"))));
        campos.put("T101", Arrays.asList("telefone"));
        campos.put("T100", Arrays.asList("nome", "endereco"));
        impressoes.put(cns, Arrays.asList(datas.newXMLGregorianCalendar("2023-05-10"), datas.newXMLGregorianCalendar("2024-08-02")));
    }

    private static <T> T buscar(Map<String, T> tabela, String chave, String nome) throws AuditoriaCadsusFault {
        if (!tabela.containsKey(chave)) {
            throw new AuditoriaCadsusFault(nome + " não encontrado", nome + " não encontrado");
        }
        return tabela.get(chave);
    }

    @Override
    public ResponseObterHistoricoUnificacaoUsuarioSUS obterHistoricoUnificacaoUsuarioSUS(RequestObterHistoricoUnificacaoUsuarioSUS in) throws AuditoriaCadsusFault {
        return new ResponseObterHistoricoUnificacaoUsuarioSUS(buscar(unificados, in.getCns(), "cns"));
    }

    @Override
    public ResponseObterUltimaDataAlteracaoUsuarioSUS obterUltimaDataAlteracaoUsuarioSUS(RequestObterUltimaDataAlteracaoUsuarioSUS in) throws AuditoriaCadsusFault {
        return new ResponseObterUltimaDataAlteracaoUsuarioSUS(
                Collections.max(buscar(transacoes, in.getCns(), "cns"), (a, b) -> a.getData().compare(b.getData())).getData());
    }

    @Override
    public ResponseObterCamposAlteradosPorTransacao obterCamposAlteradosPorTransacao(RequestObterCamposAlteradosPorTransacao in) throws AuditoriaCadsusFault {
        return new ResponseObterCamposAlteradosPorTransacao(buscar(campos, in.getCodigoTransacao(), "codigoTransacao"));
    }

    @Override
    public ResponseObterHistoricoTransacoesUsuarioSUS obterHistoricoTransacoesUsuarioSUS(RequestObterHistoricoTransacoesUsuarioSUS in) throws AuditoriaCadsusFault {
        return new ResponseObterHistoricoTransacoesUsuarioSUS(buscar(transacoes, in.getCns(), "cns"));
    }

    @Override
    public ResponseObterHistoricoImpressao obterHistoricoImpressao(RequestObterHistoricoImpressao in) throws AuditoriaCadsusFault {
        return new ResponseObterHistoricoImpressao(buscar(impressoes, in.getCns(), "cns"));
    }
}
