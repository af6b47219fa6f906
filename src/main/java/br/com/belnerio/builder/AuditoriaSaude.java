/*
 * Wraps five audit queries of a web-service port behind a builder. The caller sets any of five
 * request objects on AuditoriaSaude.Builder, calls build(), then invokes the matching query
 * method, which sends that stored request through the port of auditoriaCadsusService. The
 * constructor installs the handler resolver from ServiceBuilder on the service before any query
 * can run, so each port it hands out carries the inherited handler. Each query returns the service
 * response, or null when the port throws AuditoriaCadsusFault.
 */
package br.com.belnerio.builder;

import br.com.belnerio.auditoria.AuditoriaCadsusFault;
import br.com.belnerio.auditoria.AuditoriaCadsusService;
import br.com.belnerio.auditoria.RequestObterCamposAlteradosPorTransacao;
import br.com.belnerio.auditoria.RequestObterHistoricoImpressao;
import br.com.belnerio.auditoria.RequestObterHistoricoTransacoesUsuarioSUS;
import br.com.belnerio.auditoria.RequestObterHistoricoUnificacaoUsuarioSUS;
import br.com.belnerio.auditoria.RequestObterUltimaDataAlteracaoUsuarioSUS;
import br.com.belnerio.auditoria.ResponseObterCamposAlteradosPorTransacao;
import br.com.belnerio.auditoria.ResponseObterHistoricoImpressao;
import br.com.belnerio.auditoria.ResponseObterHistoricoTransacoesUsuarioSUS;
import br.com.belnerio.auditoria.ResponseObterHistoricoUnificacaoUsuarioSUS;
import br.com.belnerio.auditoria.ResponseObterUltimaDataAlteracaoUsuarioSUS;

public class AuditoriaSaude extends ServiceBuilder {
    /**
     * Created during instance initialisation, before the constructor body runs, so the constructor
     * can attach the handler resolver to it; each AuditoriaSaude owns its own service object.
     */
    private AuditoriaCadsusService auditoriaCadsusService = new AuditoriaCadsusService();
    /**
     * Request references copied from the builder; any the builder never set stay null and are
     * passed to the port as null by the matching query method.
     */
    private RequestObterHistoricoUnificacaoUsuarioSUS historicoUnificacaoUsuarioSUS;
    private RequestObterUltimaDataAlteracaoUsuarioSUS obterUltimaDataAlteracaoUsuarioSUS;
    private RequestObterCamposAlteradosPorTransacao obterCamposAlteradosPorTransacao;
    private RequestObterHistoricoTransacoesUsuarioSUS obterHistoricoTransacoesUsuarioSUS;
    private RequestObterHistoricoImpressao obterHistoricoImpressao;

    /**
     * Collects the requests one setter at a time. Each setter returns the same builder for
     * chaining, and calling a setter twice keeps only the last value. Nothing is checked, so
     * build() succeeds with no request set.
     */
    public static class Builder {
        private RequestObterHistoricoUnificacaoUsuarioSUS historicoUnificacaoUsuarioSUS;
        private RequestObterUltimaDataAlteracaoUsuarioSUS obterUltimaDataAlteracaoUsuarioSUS;
        private RequestObterCamposAlteradosPorTransacao obterCamposAlteradosPorTransacao;
        private RequestObterHistoricoTransacoesUsuarioSUS obterHistoricoTransacoesUsuarioSUS;
        private RequestObterHistoricoImpressao obterHistoricoImpressao;

        public Builder historicoUnificacaoUsuarioSUS(RequestObterHistoricoUnificacaoUsuarioSUS data) {
            this.historicoUnificacaoUsuarioSUS = data;
            return this;
        }

        public Builder obterUltimaDataAlteracaoUsuarioSUS(RequestObterUltimaDataAlteracaoUsuarioSUS data) {
            this.obterUltimaDataAlteracaoUsuarioSUS = data;
            return this;
        }

        public Builder obterCamposAlteradosPorTransacao(RequestObterCamposAlteradosPorTransacao data) {
            this.obterCamposAlteradosPorTransacao = data;
            return this;
        }

        public Builder obterHistoricoTransacoesUsuarioSUS(RequestObterHistoricoTransacoesUsuarioSUS data) {
            this.obterHistoricoTransacoesUsuarioSUS = data;
            return this;
        }

        public Builder obterHistoricoImpressao(RequestObterHistoricoImpressao data) {
            this.obterHistoricoImpressao = data;
            return this;
        }

        /**
         * Each call creates a new AuditoriaSaude with its own service and resolver, sharing the
         * request objects the builder holds.
         */
        public AuditoriaSaude build() {
            return new AuditoriaSaude(this);
        }
    }

    /**
     * Copies the five references, not the request objects, so later changes inside a request are
     * seen here. The inherited handler already exists because the ServiceBuilder part is
     * initialised before this body runs.
     */
    public AuditoriaSaude(Builder builder) {
        this.historicoUnificacaoUsuarioSUS = builder.historicoUnificacaoUsuarioSUS;
        this.obterUltimaDataAlteracaoUsuarioSUS = builder.obterUltimaDataAlteracaoUsuarioSUS;
        this.obterCamposAlteradosPorTransacao = builder.obterCamposAlteradosPorTransacao;
        this.obterHistoricoTransacoesUsuarioSUS = builder.obterHistoricoTransacoesUsuarioSUS;
        this.obterHistoricoImpressao = builder.obterHistoricoImpressao;
        auditoriaCadsusService.setHandlerResolver(prepareService());
    }

    /**
     * Asks the service for a fresh port on every call and sends historicoUnificacaoUsuarioSUS.
     * Only AuditoriaCadsusFault is caught; other exceptions from the port reach the caller.
     */
    public ResponseObterHistoricoUnificacaoUsuarioSUS unificacaoUsuarioSUS(){
        ResponseObterHistoricoUnificacaoUsuarioSUS data = null;
        try{
            data = auditoriaCadsusService.getAuditoriaCadsusServicePort().obterHistoricoUnificacaoUsuarioSUS(this.historicoUnificacaoUsuarioSUS);
        }catch (AuditoriaCadsusFault auditoriaCadsusFault) {
            // The fault is printed to standard error and not rethrown, so the caller receives the
            // initial null of data.
            auditoriaCadsusFault.printStackTrace();
        }
        return data;
    }

    /**
     * Same pattern as unificacaoUsuarioSUS(), sending obterUltimaDataAlteracaoUsuarioSUS; a fault
     * yields null.
     */
    public ResponseObterUltimaDataAlteracaoUsuarioSUS ultimaDataAlteracaoUsuarioSUS(){
        ResponseObterUltimaDataAlteracaoUsuarioSUS data = null;
        try{
            data = auditoriaCadsusService.getAuditoriaCadsusServicePort().obterUltimaDataAlteracaoUsuarioSUS(this.obterUltimaDataAlteracaoUsuarioSUS);
        }catch (AuditoriaCadsusFault auditoriaCadsusFault) {
            auditoriaCadsusFault.printStackTrace();
        }
        return data;
    }

    /**
     * Sends obterCamposAlteradosPorTransacao, which is null unless the builder setter of that name
     * was called.
     */
    public ResponseObterCamposAlteradosPorTransacao camposAlteradosPorTransacao(){
        ResponseObterCamposAlteradosPorTransacao data = null;
        try{
            data = auditoriaCadsusService.getAuditoriaCadsusServicePort().obterCamposAlteradosPorTransacao(this.obterCamposAlteradosPorTransacao);
        }catch (AuditoriaCadsusFault auditoriaCadsusFault) {
            auditoriaCadsusFault.printStackTrace();
        }
        return data;
    }

    /**
     * Sends obterHistoricoTransacoesUsuarioSUS through a new port; callers must handle a null
     * response after a fault.
     */
    public ResponseObterHistoricoTransacoesUsuarioSUS historicoTransacoesUsuarioSUS(){
        ResponseObterHistoricoTransacoesUsuarioSUS data = null;
        try{
            data = auditoriaCadsusService.getAuditoriaCadsusServicePort().obterHistoricoTransacoesUsuarioSUS(this.obterHistoricoTransacoesUsuarioSUS);
        }catch (AuditoriaCadsusFault auditoriaCadsusFault) {
            auditoriaCadsusFault.printStackTrace();
        }
        return data;
    }

    /**
     * Sends obterHistoricoImpressao; as with the other queries, a fault leaves data at null.
     */
    public ResponseObterHistoricoImpressao historicoImpressao(){
        ResponseObterHistoricoImpressao data = null;
        try{
            data = auditoriaCadsusService.getAuditoriaCadsusServicePort().obterHistoricoImpressao(this.obterHistoricoImpressao);
        }catch (AuditoriaCadsusFault auditoriaCadsusFault) {
            auditoriaCadsusFault.printStackTrace();
        }
        return data;
    }
}
