/*
 * Wraps the two operations of the procedure service with the same builder flow as the other
 * service classes here. Requests are set on ProcedimentoSaude.Builder, the constructor copies them
 * and installs the inherited handler resolver, and pesquisar() or detalhar() sends the stored
 * request, returning null after printing the trace when SIGTAPFault is thrown.
 */
package br.com.belnerio.builder;

import br.com.belnerio.procedimento.ProcedimentoService;
import br.com.belnerio.procedimento.RequestDetalharProcedimento;
import br.com.belnerio.procedimento.RequestPesquisarProcedimentos;
import br.com.belnerio.procedimento.ResponseDetalharProcedimento;
import br.com.belnerio.procedimento.ResponsePesquisarProcedimentos;
import br.com.belnerio.procedimento.SIGTAPFault;

public class ProcedimentoSaude extends ServiceBuilder {

    private ProcedimentoService procedimentoService = new ProcedimentoService();
    private RequestPesquisarProcedimentos pesquisarProcedimentos;
    private RequestDetalharProcedimento detalharProcedimento;

    public static class Builder {
        private RequestPesquisarProcedimentos pesquisarProcedimentos;
        private RequestDetalharProcedimento detalharProcedimento;

        public Builder pesquisarPorProcedimento(RequestPesquisarProcedimentos data) {
            this.pesquisarProcedimentos = data;
            return this;
        }

        /**
         * Sets the request used by detalhar(); pesquisarPorProcedimento() sets the one used by
         * pesquisar(), and either may stay null.
         */
        public Builder pesquiarDatalhamento(RequestDetalharProcedimento data) {
            this.detalharProcedimento = data;
            return this;
        }

        public ProcedimentoSaude build() {
            return new ProcedimentoSaude(this);
        }
    }

    public ProcedimentoSaude(Builder builder) {
        this.pesquisarProcedimentos = builder.pesquisarProcedimentos;
        this.detalharProcedimento = builder.detalharProcedimento;
        procedimentoService.setHandlerResolver(prepareService());
    }

    /**
     * Each call asks the service for a new port; a SIGTAPFault is printed and not rethrown, so
     * callers must handle a null response.
     */
    public ResponsePesquisarProcedimentos pesquisar(){
        ResponsePesquisarProcedimentos data = null;
        try {
            data = procedimentoService.getProcedimentoServicePort().pesquisarProcedimentos(pesquisarProcedimentos);
        } catch(SIGTAPFault sigtapFault) {
            sigtapFault.printStackTrace();
        }
        return data;
    }

    public ResponseDetalharProcedimento detalhar(){
        ResponseDetalharProcedimento data = null;
        try {
            data = procedimentoService.getProcedimentoServicePort().detalharProcedimento(this.detalharProcedimento);
        } catch(SIGTAPFault sigtapFault) {
            sigtapFault.printStackTrace();
        }
        return data;
    }

}
