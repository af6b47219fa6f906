// Example of use: searches procedures and details one through ProcedimentoSaude (run it with the stand-in started).
package br.com.belnerio;

import br.com.belnerio.builder.ProcedimentoSaude;
import br.com.belnerio.procedimento.*;

public class Exemplo {
    public static void main(String[] args) {
        ProcedimentoSaude procedimentos = new ProcedimentoSaude.Builder()
                .pesquisarPorProcedimento(new RequestPesquisarProcedimentos("consulta"))
                .pesquiarDatalhamento(new RequestDetalharProcedimento("0202010473")).build();
        for (Procedimento p : procedimentos.pesquisar().getProcedimento()) {
            System.out.println(p.getCodigo() + " " + p.getNome());
        }
        System.out.println(procedimentos.detalhar().getProcedimento().getValor());
    }
}
