// Stand-in of the remote establishment service: answers from a small table built in code.
package br.com.belnerio.stubs;

import br.com.belnerio.estabelecimento.*;

import java.util.*;
import java.util.stream.Collectors;

import javax.jws.WebService;

@WebService(endpointInterface = "br.com.belnerio.estabelecimento.EstabelecimentoSaudePortType")
public class EstabelecimentoSaudeStub implements EstabelecimentoSaudePortType {
    private final List<Estabelecimento> cadastrados = Arrays.asList(new Estabelecimento("2077485", "46374500000194", "Hospital Sao Paulo"),
            new Estabelecimento("2078015", "46374500000275", "Hospital das Clinicas"), new Estabelecimento("2079798", "60742616000160", "UBS Vila Mariana"));
    private final List<Estabelecimento> precadastros = Arrays.asList(new Estabelecimento(null, "11222333000181", "Clinica Norte"),
            new Estabelecimento(null, "11222333000181", "Clinica Norte Anexo"));

    private static EstabelecimentoSaudeFault falha(String erro) {
        return new EstabelecimentoSaudeFault(erro, erro);
    }

    @Override
    public ResponseConsultarEstabelecimentoSaude consultarEstabelecimentoSaude(RequestConsultarEstabelecimentoSaude in) throws EstabelecimentoSaudeFault {
        return new ResponseConsultarEstabelecimentoSaude(cadastrados.stream().filter(e -> e.getCodigoCNES().equals(in.getCodigoCNES()))
                .findFirst().orElseThrow(() -> falha("codigoCNES não encontrado")));
    }

    @Override
    public ResponseConsultarPrecadastroCNES consultarPrecadastroCNES(RequestConsultarPrecadastroCNES in) throws EstabelecimentoSaudeFault {
        List<Estabelecimento> encontrados = precadastros.stream().filter(e -> e.getCnpj().equals(in.getCnpj())).collect(Collectors.toList());
        if (encontrados.isEmpty()) {
            throw falha("cnpj não encontrado");
        }
        return new ResponseConsultarPrecadastroCNES(encontrados);
    }

    @Override
    public ResponseLocalizarEstabelecimentoSaude localizarEstabelecimentoSaude(RequestLocalizarEstabelecimentoSaude in) {
        return new ResponseLocalizarEstabelecimentoSaude(cadastrados.stream()
                .filter(e -> e.getNomeFantasia().toLowerCase().contains(in.getNomeFantasia().toLowerCase())).collect(Collectors.toList()));
    }
}
