/*
 * Wraps three queries of the establishment web-service port. Callers put request objects into
 * EstabelecimentoSaude.Builder, build an instance, and call consultarEstabelecimentoSaude,
 * consultarPrecadastroCNES or localizarEstabelecimentoSaude, each sending its stored request. The
 * constructor attaches the inherited ServiceBuilder resolver to the service first, and every query
 * returns null, after printing the stack trace, when the port throws EstabelecimentoSaudeFault.
 */
package br.com.belnerio.builder;

import br.com.belnerio.estabelecimento.EstabelecimentoSaudeFault;
import br.com.belnerio.estabelecimento.EstabelecimentoSaudeService;
import br.com.belnerio.estabelecimento.RequestConsultarEstabelecimentoSaude;
import br.com.belnerio.estabelecimento.RequestConsultarPrecadastroCNES;
import br.com.belnerio.estabelecimento.RequestLocalizarEstabelecimentoSaude;
import br.com.belnerio.estabelecimento.ResponseConsultarEstabelecimentoSaude;
import br.com.belnerio.estabelecimento.ResponseConsultarPrecadastroCNES;
import br.com.belnerio.estabelecimento.ResponseLocalizarEstabelecimentoSaude;

public class EstabelecimentoSaude extends  ServiceBuilder  {

    /**
     * Protected, unlike the other fields, so subclasses and classes in this package can reach the
     * service; it is created before the constructor sets its handler resolver.
     */
    protected EstabelecimentoSaudeService estabelecimentoSaudeServicee = new EstabelecimentoSaudeService();
    private RequestConsultarEstabelecimentoSaude estabelecimentoSaude;
    private RequestConsultarPrecadastroCNES precadastroCNES;
    private RequestLocalizarEstabelecimentoSaude localizarEstabelecimento;


    /**
     * Setters return the builder for chaining and overwrite any earlier value; requests never set
     * reach the instance as null.
     */
    public static class Builder {
        private RequestConsultarEstabelecimentoSaude estabelecimentoSaude;
        private RequestConsultarPrecadastroCNES precadastroCNES;
        private RequestLocalizarEstabelecimentoSaude localizarEstabelecimento;

        public Builder estabelecimento(RequestConsultarEstabelecimentoSaude data) {
            this.estabelecimentoSaude = data;
            return this;
        }

        public Builder preCadastroCNES(RequestConsultarPrecadastroCNES data) {
            this.precadastroCNES = data;
            return this;
        }

        public Builder localizarEstabelecimento(RequestLocalizarEstabelecimentoSaude data) {
            this.localizarEstabelecimento = data;
            return this;
        }

        public EstabelecimentoSaude build() {
            return new EstabelecimentoSaude(this);
        }
    }

    /**
     * Only references are copied, so changes inside a request object after build() are seen, but
     * reassigning a builder field is not.
     */
    public EstabelecimentoSaude(Builder builder) {
        this.estabelecimentoSaude = builder.estabelecimentoSaude;
        this.precadastroCNES = builder.precadastroCNES;
        this.localizarEstabelecimento = builder.localizarEstabelecimento;
        estabelecimentoSaudeServicee.setHandlerResolver(prepareService());
    }

    /**
     * Obtains a new port per call; only EstabelecimentoSaudeFault is caught, so other exceptions
     * from the port reach the caller.
     */
    public ResponseConsultarEstabelecimentoSaude consultarEstabelecimentoSaude(){
        ResponseConsultarEstabelecimentoSaude data = null;
        try {
            data = estabelecimentoSaudeServicee.getEstabelecimentoSaudeServicePort().consultarEstabelecimentoSaude(this.estabelecimentoSaude);
        } catch(EstabelecimentoSaudeFault estabelecimentoSaudeFault) {
            estabelecimentoSaudeFault.printStackTrace();
        }
        return data;
    }

    /**
     * Sends precadastroCNES, which is null unless preCadastroCNES() was called on the builder.
     */
    public ResponseConsultarPrecadastroCNES consultarPrecadastroCNES(){
        ResponseConsultarPrecadastroCNES data = null;
        try {
            data = estabelecimentoSaudeServicee.getEstabelecimentoSaudeServicePort().consultarPrecadastroCNES(this.precadastroCNES);
        } catch(EstabelecimentoSaudeFault estabelecimentoSaudeFault) {
            estabelecimentoSaudeFault.printStackTrace();
        }
        return data;
    }

    /**
     * Sends the request set through localizarEstabelecimento(); a fault leaves data at its initial
     * null.
     */
    public ResponseLocalizarEstabelecimentoSaude localizarEstabelecimentoSaude(){
        ResponseLocalizarEstabelecimentoSaude data = null;
        try {
            data = estabelecimentoSaudeServicee.getEstabelecimentoSaudeServicePort().localizarEstabelecimentoSaude(this.localizarEstabelecimento);
        } catch(EstabelecimentoSaudeFault estabelecimentoSaudeFault) {
            estabelecimentoSaudeFault.printStackTrace();
        }
        return data;
    }
}
