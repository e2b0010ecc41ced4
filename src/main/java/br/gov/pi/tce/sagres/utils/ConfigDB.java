/*
 * Reads database settings from a properties file and turns them into Hibernate connection
 * parameters for two URLs that share one driver, user and password. abreBanco builds the factory
 * and, for an embedded database with no TCE schema, runs the statements of carga-inicial.sql over
 * a separate JDBC connection.
 */
package br.gov.pi.tce.sagres.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Configuração dos bancos de dados, lida de sagres.properties (na pasta de trabalho ou, sem ele, a
 * do classpath: Derby embutido). Uma propriedade de sistema de mesmo nome tem precedência.
 */
public class ConfigDB {

    private final Properties propriedades = new Properties();

    public ConfigDB() throws IOException {
        Path arquivo = Paths.get("sagres.properties");
        // A sagres.properties in the working directory wins, and the classpath copy is loaded only
        // when that file is absent.
        try (InputStream in = Files.exists(arquivo) ? new FileInputStream(arquivo.toFile())
                : ConfigDB.class.getResourceAsStream("/sagres.properties")) {
            propriedades.load(in);
        }
    }

    private String valor(String chave) {
        // A system property overrides the file; with neither, the result is null.
        return System.getProperty(chave, propriedades.getProperty(chave));
    }

    public boolean isBancoEmbutido() {
        // A missing key parses as false, so the database then counts as not embedded.
        return Boolean.parseBoolean(valor("banco.embutido"));
    }

    public String getUsuario() {
        return valor("banco.usuario");
    }

    public String getSenha() {
        return valor("banco.senha");
    }

    /**
     * Banco de dados da Unidade Gestora: os cadastros e as tabelas do TCE.
     */
    public Map<String, String> getParametrosBancoUG() {
        return parametros(valor("banco.url"));
    }

    /**
     * Banco principal: o catálogo das Unidades Gestoras.
     */
    public Map<String, String> getParametrosBancoPrincipal() {
        return parametros(valor("banco.principal.url"));
    }

    private Map<String, String> parametros(String url) {
        Map<String, String> parametros = new HashMap<>();
        parametros.put("hibernate.connection.url", url);
        parametros.put("hibernate.connection.driver_class", valor("banco.driver"));
        parametros.put("hibernate.connection.username", getUsuario());
        parametros.put("hibernate.connection.password", getSenha());
        return parametros;
    }

    /**
     * Abre o banco; um banco embutido novo recebe as tabelas das entidades e as linhas de
     * carga-inicial.sql.
     */
    public EntityManagerFactory abreBanco(Map<String, String> parametros) throws Exception {
        String url = parametros.get("hibernate.connection.url");
        boolean novo;
        Class.forName(parametros.get("hibernate.connection.driver_class"));
        try (Connection connection = DriverManager.getConnection(url, getUsuario(), getSenha())) {
            // A database is new when it is embedded and has no TCE schema yet; this is tested
            // before the factory is built, on a connection closed right after.
            novo = isBancoEmbutido() && !connection.getMetaData().getSchemas(null, "TCE").next();
        }
        EntityManagerFactory factory = Persistence.createEntityManagerFactory("sagres", parametros);
        if (novo) {
            // Runs only for a new database, so reopening an existing one never repeats the load.
            carregaDadosIniciais(url, parametros.get("hibernate.connection.driver_class"));
        }
        return factory;
    }

    private void carregaDadosIniciais(String url, String driver) throws Exception {
        String sql;
        try (InputStream in = ConfigDB.class.getResourceAsStream("/carga-inicial.sql")) {
            sql = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        ManipulaBD mBD = new ManipulaBD(getUsuario(), getSenha(), url, driver);
        try {
            // Whole-line -- comments are removed first, then the text is split on a semicolon
            // followed by optional spaces and a newline; for example "INSERT A;\nINSERT B;\n"
            // gives two commands, each trimmed.
            for (String comando : sql.replaceAll("(?m)^--.*$", "").split(";\\s*\n")) {
                if (!comando.isBlank()) {
                    mBD.executeUpdate(comando.trim());
                }
            }
        } catch (SQLException e) {
            // Auto-commit is off in ManipulaBD, so rolling back discards every statement already
            // run before the failure is rethrown.
            mBD.getConnection().rollback();
            throw e;
        }
        // desconecta commits the whole load at once and closes the connection.
        mBD.desconecta();
    }
}
