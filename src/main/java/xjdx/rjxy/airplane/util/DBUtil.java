/*
 * Opens a new JDBC connection on every call, using url, user and password read once from the
 * classpath resource db.properties. It wraps the prepare, execute and close steps, so callers pass
 * SQL with ? placeholders followed by the matching values in order.
 */
package xjdx.rjxy.airplane.util;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Properties;

//数据库连接, 地址和账号在 db.properties 中
public class DBUtil {
    private static final Properties props = new Properties();

    static {
        try (InputStream in = DBUtil.class.getResourceAsStream("/db.properties")) {
            props.load(in);
        } catch (IOException e) {
            // If the file cannot be read, class initialization fails, and every later use of
            // DBUtil fails as well.
            throw new RuntimeException(e);
        }
    }

    public static Connection getConnection() throws SQLException {
        return DriverManager.getConnection(props.getProperty("url"), props.getProperty("user"), props.getProperty("password"));
    }

    //执行增删改, 返回受影响的行数
    public static int update(String sql, Object... params) throws SQLException {
        try (Connection conn = getConnection(); PreparedStatement ps = prepare(conn, sql, params)) {
            return ps.executeUpdate();
        }
    }

    //查询是否有符合条件的记录
    public static boolean exists(String sql, Object... params) throws SQLException {
        try (Connection conn = getConnection(); PreparedStatement ps = prepare(conn, sql, params)) {
            return ps.executeQuery().next();
        }
    }

    public static PreparedStatement prepare(Connection conn, String sql, Object... params) throws SQLException {
        // Generated keys are requested for every statement so that reservationController can read
        // the new ticket number. Parameters bind in order to indices starting at 1, and the caller
        // must close the statement.
        PreparedStatement ps = conn.prepareStatement(sql, PreparedStatement.RETURN_GENERATED_KEYS);
        for (int i = 0; i < params.length; i++) {
            ps.setObject(i + 1, params[i]);
        }
        return ps;
    }
}
