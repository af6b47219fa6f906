package br.com.belnerio.builder;

import static org.junit.Assert.*;

import br.com.belnerio.auditoria.*;
import br.com.belnerio.estabelecimento.*;
import br.com.belnerio.procedimento.*;
import br.com.belnerio.stubs.ServidorSaude;

import java.util.List;

import javax.xml.ws.Endpoint;

import org.junit.*;

public class ClientesSaudeTest {
    private static List<Endpoint> servidor;

    @BeforeClass
    public static void iniciar() throws Exception {
        servidor = ServidorSaude.publicar();
    }

    @AfterClass
    public static void parar() {
        // Stopping every endpoint releases the localhost:8089 address for later runs.
        servidor.forEach(Endpoint::stop);
    }

    /**
     * Every request receives the same key. Only the request behind the operation a test calls
     * affects its result.
     */
    private static EstabelecimentoSaude estabelecimentos(String chave) {
        return new EstabelecimentoSaude.Builder().estabelecimento(new RequestConsultarEstabelecimentoSaude(chave))
                .preCadastroCNES(new RequestConsultarPrecadastroCNES(chave)).localizarEstabelecimento(new RequestLocalizarEstabelecimentoSaude(chave)).build();
    }

    private static ProcedimentoSaude procedimentos(String chave) {
        return new ProcedimentoSaude.Builder().pesquisarPorProcedimento(new RequestPesquisarProcedimentos(chave))
                .pesquiarDatalhamento(new RequestDetalharProcedimento(chave)).build();
    }

    private static AuditoriaSaude auditoria(String chave) {
        return new AuditoriaSaude.Builder().historicoUnificacaoUsuarioSUS(new RequestObterHistoricoUnificacaoUsuarioSUS(chave))
                .obterUltimaDataAlteracaoUsuarioSUS(new RequestObterUltimaDataAlteracaoUsuarioSUS(chave))
                .obterCamposAlteradosPorTransacao(new RequestObterCamposAlteradosPorTransacao(chave))
                .obterHistoricoTransacoesUsuarioSUS(new RequestObterHistoricoTransacoesUsuarioSUS(chave))
                .obterHistoricoImpressao(new RequestObterHistoricoImpressao(chave)).build();
    }

    @Test
    public void consultarEstabelecimentoSaude() {
        assertEquals("Hospital Sao Paulo", estabelecimentos("2077485").consultarEstabelecimentoSaude().getEstabelecimento().getNomeFantasia());
    }

    @Test
    public void consultarPrecadastroCNES() {
        assertEquals(2, estabelecimentos("11222333000181").consultarPrecadastroCNES().getEstabelecimento().size());
    }

    @Test
    public void localizarEstabelecimentoSaude() {
        // The match is case-insensitive. "hospital" is found in two registered names but not in
        // "UBS Vila Mariana", which gives 2.
        assertEquals(2, estabelecimentos("HOSPITAL").localizarEstabelecimentoSaude().getEstabelecimento().size());
    }

    @Test
    public void pesquisar() {
        // "consulta medica" is a substring of both consultation names but not of the glucose one,
        // which gives 2.
        assertEquals(2, procedimentos("consulta medica").pesquisar().getProcedimento().size());
    }

    @Test
    public void detalhar() {
        // BigDecimal keeps its scale of 2, so toString gives "1.85". A value that lost its scale
        // would not match this string.
        assertEquals("1.85", procedimentos("0202010473").detalhar().getProcedimento().getValor().toString());
    }

    @Test
    public void unificacaoUsuarioSUS() {
        assertEquals("700000000000003", auditoria("700000000000001").unificacaoUsuarioSUS().getCns().get(1));
    }

    @Test
    public void ultimaDataAlteracaoUsuarioSUS() {
        // The latest of 2024-09-30 and 2024-01-15 is picked. A date-only calendar prints in
        // yyyy-MM-dd form.
        assertEquals("2024-09-30", auditoria("700000000000001").ultimaDataAlteracaoUsuarioSUS().getDataAlteracao().toXMLFormat());
    }

    @Test
    public void camposAlteradosPorTransacao() {
        // This key is a transaction code, not a CNS. T100 maps to [nome, endereco], so index 1 is
        // "endereco".
        assertEquals("endereco", auditoria("T100").camposAlteradosPorTransacao().getCampo().get(1));
    }

    @Test
    public void historicoTransacoesUsuarioSUS() {
        assertEquals("T100", auditoria("700000000000001").historicoTransacoesUsuarioSUS().getTransacao().get(1).getCodigo());
    }

    @Test
    public void historicoImpressao() {
        // The print dates are stored as [2023-05-10, 2024-08-02], and index 1 is the second of
        // these.
        assertEquals("2024-08-02", auditoria("700000000000001").historicoImpressao().getDataImpressao().get(1).toXMLFormat());
    }

    @Test
    public void chaveSemCorrespondenciaDevolveNull() {
        assertNull(estabelecimentos("0").consultarEstabelecimentoSaude());
        assertNull(procedimentos("0").detalhar());
        assertNull(auditoria("0").historicoImpressao());
    }
}
