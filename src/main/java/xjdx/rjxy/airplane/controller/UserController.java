/*
 * User-side actions for the login, register, passenger, purchase, refund and order windows. Each
 * method runs SQL through DBUtil and turns the result, or a constraint violation, into a Swing
 * dialog. It returns a boolean only where the calling window must decide whether to move on.
 * Purchase and order query open their own connection because they still need the statement
 * afterwards, for generated keys or a result set.
 */
package xjdx.rjxy.airplane.controller;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;

import javax.swing.JOptionPane;

import xjdx.rjxy.airplane.util.DBUtil;

//用户端的业务: 登录, 注册, 注销, 乘客登记, 购票, 退票, 订单查询
public class UserController {

    //登录, 用户名和密码正确时返回true
    public static boolean loginController(String username, String password) {
        try {
            if (DBUtil.exists("SELECT * FROM user WHERE username=? AND password=?", username, password)) {
                return true;
            }
            JOptionPane.showMessageDialog(null, "用户名或密码错误!", "错误", JOptionPane.ERROR_MESSAGE);
        } catch (SQLException e) {
            databaseError(e);
        }
        return false;
    }

    //注册, 用户名已存在时不注册
    public static boolean connectController(String username, String password) {
        try {
            DBUtil.update("INSERT INTO user(username,password) VALUES(?,?)", username, password);
            JOptionPane.showMessageDialog(null, "注册成功!");
            return true;
        } catch (SQLIntegrityConstraintViolationException e) {
            JOptionPane.showMessageDialog(null, "该用户名已被注册!", "错误", JOptionPane.ERROR_MESSAGE);
        } catch (SQLException e) {
            databaseError(e);
        }
        return false;
    }

    //注销账号, 密码正确时删除并返回true
    public static boolean deleteUserController(String username, String password) {
        try {
            // Name and password must both match for the row to be deleted, so 0 rows covers a
            // wrong password and an unknown name alike.
            if (DBUtil.update("DELETE FROM user WHERE username=? AND password=?", username, password) > 0) {
                JOptionPane.showMessageDialog(null, "注销成功!");
                return true;
            }
            JOptionPane.showMessageDialog(null, "用户名或密码错误!", "错误", JOptionPane.ERROR_MESSAGE);
        } catch (SQLException e) {
            databaseError(e);
        }
        return false;
    }

    //登记乘客, 同一身份证再次登记时更新信息
    public static void insertcustomerController(String id, String name, String tel, String sex) {
        try {
            // MySQL upsert: a new id inserts a row, while an existing id overwrites name, tel and
            // sex. Registering id 110 again with tel 188 therefore leaves a single row holding
            // 188.
            DBUtil.update("INSERT INTO customer(id,name,tel,sex) VALUES(?,?,?,?) "
                    + "ON DUPLICATE KEY UPDATE name=VALUES(name), tel=VALUES(tel), sex=VALUES(sex)", id, name, tel, sex);
            JOptionPane.showMessageDialog(null, "登记成功!");
        } catch (SQLException e) {
            databaseError(e);
        }
    }

    //购票, 成功后告知机票编号
    public static void reservationController(String id, String name, String tel, String sex, int flightNumber, String seatNumber, String seatType) {
        // DBUtil.prepare creates the statement with RETURN_GENERATED_KEYS. The statement has to
        // stay open after executeUpdate so the new ticketNumber can be read, which DBUtil.update
        // cannot do because it closes the statement and returns only a count.
        try (Connection conn = DBUtil.getConnection();
             PreparedStatement ps = DBUtil.prepare(conn, "INSERT INTO reservation(id,name,flightNumber,seatNumber,seatType) VALUES(?,?,?,?,?)",
                     id, name, flightNumber, seatNumber, seatType)) {
            ps.executeUpdate();
            ResultSet keys = ps.getGeneratedKeys();
            // The insert added one row, so the key set holds one row; its first column is the
            // ticket number that unregController later matches on.
            keys.next();
            JOptionPane.showMessageDialog(null, "购买成功! 您的机票编号为: " + keys.getInt(1));
        } catch (SQLIntegrityConstraintViolationException e) {
            // Any constraint violation on this insert is reported as the seat being taken; the
            // tests reach this branch by buying seat 3B on flight 101 twice.
            JOptionPane.showMessageDialog(null, "该航班的这个座位已被购买!", "错误", JOptionPane.ERROR_MESSAGE);
        } catch (SQLException e) {
            databaseError(e);
        }
    }

    //退票, 身份证和姓名要与机票一致
    public static void unregController(String id, String name, int ticketNumber) {
        try {
            // All three values must match, so a caller with the right ticket number but another id
            // card deletes nothing and sees the not-found message.
            if (DBUtil.update("DELETE FROM reservation WHERE ticketNumber=? AND id=? AND name=?", ticketNumber, id, name) > 0) {
                JOptionPane.showMessageDialog(null, "退票成功!");
            } else {
                JOptionPane.showMessageDialog(null, "没有该机票!", "错误", JOptionPane.ERROR_MESSAGE);
            }
        } catch (SQLException e) {
            databaseError(e);
        }
    }

    //订单查询
    public static void queryreservationController(String idCard) {
        try (Connection conn = DBUtil.getConnection();
             PreparedStatement ps = DBUtil.prepare(conn, "SELECT ticketNumber,flightNumber,seatNumber,seatType FROM reservation WHERE id=? ORDER BY ticketNumber", idCard)) {
            ResultSet rs = ps.executeQuery();
            StringBuilder orders = new StringBuilder();
            while (rs.next()) {
                // Columns are read by position in SELECT order, one line per ticket, for example
                // 机票编号: 7  航班号: 101  座位号: 3B  舱位: economy cabin.
                orders.append("机票编号: ").append(rs.getInt(1)).append("  航班号: ").append(rs.getInt(2))
                        .append("  座位号: ").append(rs.getString(3)).append("  舱位: ").append(rs.getString(4)).append("\n");
            }
            // An empty builder means no reservation has this id card.
            if (orders.length() == 0) {
                JOptionPane.showMessageDialog(null, "没有订单!");
            } else {
                JOptionPane.showMessageDialog(null, orders.toString(), "订单", JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (SQLException e) {
            databaseError(e);
        }
    }

    /**
     * Package-private so that AdminController shows the same database error dialog.
     */
    static void databaseError(SQLException e) {
        JOptionPane.showMessageDialog(null, "数据库错误: " + e.getMessage(), "错误", JOptionPane.ERROR_MESSAGE);
    }
}
