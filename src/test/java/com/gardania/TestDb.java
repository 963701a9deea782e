/*
 * Runs SQL against the program's two database schemas over plain JDBC, with a new connection for
 * each call that is closed together with its statement and result set. Both query and update bind
 * their parameters through prepare; query turns each row into an ordered map keyed by column
 * label, and update returns the affected row count.
 */
package com.gardania;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Test helper: plain JDBC to the program's MariaDB schemas (GardaNia_global, gardania_webapps),
 * with the account the shipped configuration names.
 */
public final class TestDb {

    public static final String GLOBAL = "GardaNia_global";
    public static final String PORTAL = "gardania_webapps";

    private TestDb() {
    }

    /**
     * Each call opens its own connection to the named schema on the local server, and nothing is
     * pooled or kept between calls.
     */
    private static Connection connect(String schema) throws SQLException {
        return DriverManager.getConnection("jdbc:mysql://localhost:3306/" + schema + "?useSSL=false", "root", "<DB_PASSWORD>");
    }

    public static List<Map<String, Object>> query(String schema, String sql, Object... params) throws SQLException {
        try (Connection connection = connect(schema); PreparedStatement statement = prepare(connection, sql, params);
             ResultSet resultSet = statement.executeQuery()) {
            List<Map<String, Object>> rows = new ArrayList<>();
            while (resultSet.next()) {
                // LinkedHashMap keeps the columns in select order; if two columns share a label,
                // only the later column's value is kept.
                Map<String, Object> row = new LinkedHashMap<>();
                // JDBC columns start at 1, so for a three-column select i runs 1, 2, 3.
                for (int i = 1; i <= resultSet.getMetaData().getColumnCount(); i++) {
                    row.put(resultSet.getMetaData().getColumnLabel(i), resultSet.getObject(i));
                }
                rows.add(row);
            }
            return rows;
        }
    }

    public static int update(String schema, String sql, Object... params) throws SQLException {
        try (Connection connection = connect(schema); PreparedStatement statement = prepare(connection, sql, params)) {
            return statement.executeUpdate();
        }
    }

    private static PreparedStatement prepare(Connection connection, String sql, Object... params) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        // params[0] binds to the first '?', so the parameters must match the placeholders in count
        // and order.
        for (int i = 0; i < params.length; i++) {
            statement.setObject(i + 1, params[i]);
        }
        return statement;
    }
}
