// Stand-in of the remote procedure service: answers from a small table built in code.
package br.com.belnerio.stubs;

import br.com.belnerio.procedimento.*;

import java.math.BigDecimal;
import java.util.*;
import java.util.stream.Collectors;

import javax.jws.WebService;

@WebService(endpointInterface = "br.com.belnerio.procedimento.ProcedimentoPortType")
public class ProcedimentoStub implements ProcedimentoPortType {
    private final List<Procedimento> procedimentos = Arrays.asList(
            new Procedimento("0301010072", "Consulta medica em atencao especializada", new BigDecimal("10.00")),
            new Procedimento("0301010064", "Consulta medica em atencao primaria", new BigDecimal("0.00")),
            new Procedimento("0202010473", "Dosagem de glicose", new BigDecimal("1.85")));

    @Override
    public ResponsePesquisarProcedimentos pesquisarProcedimentos(RequestPesquisarProcedimentos in) {
        return new ResponsePesquisarProcedimentos(procedimentos.stream()
                .filter(p -> p.getNome().toLowerCase().contains(in.getNome().toLowerCase())).collect(Collectors.toList()));
    }

    @Override
    public ResponseDetalharProcedimento detalharProcedimento(RequestDetalharProcedimento in) throws SIGTAPFault {
        return new ResponseDetalharProcedimento(procedimentos.stream().filter(p -> p.getCodigo().equals(in.getCodigo())).findFirst()
                .orElseThrow(() -> new SIGTAPFault("codigo não encontrado", "codigo não encontrado")));
    }
}
