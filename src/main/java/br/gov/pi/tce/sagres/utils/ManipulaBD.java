package br.gov.pi.tce.sagres.utils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Conexão JDBC própria, sem auto-commit: as alterações valem no commit ou ao desconectar.
 */
public class ManipulaBD {

    private final Connection connection;

    public ManipulaBD(String usuario, String senha, String url, String driver) throws ClassNotFoundException, SQLException {
        Class.forName(driver);
        connection = DriverManager.getConnection(url, usuario, senha);
        connection.setAutoCommit(false);
    }

    public int executeUpdate(String sql) throws SQLException {
        try (Statement statement = connection.createStatement()) {
            return statement.executeUpdate(sql);
        }
    }

    public ResultSet consulta(String sql) throws SQLException {
        return connection.createStatement().executeQuery(sql);
    }

    public void commit() throws SQLException {
        connection.commit();
    }

    public Connection getConnection() {
        return connection;
    }

    /**
     * Confirma o que estiver pendente e fecha a conexão; chamar de novo não faz nada.
     */
    public void desconecta() throws SQLException {
        if (!connection.isClosed()) {
            connection.commit();
            connection.close();
        }
    }
}
