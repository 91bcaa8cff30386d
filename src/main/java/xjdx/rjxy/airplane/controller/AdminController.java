/*
 * Admin-side actions for the admin windows: each method runs one parameterized statement through
 * DBUtil and reports the outcome in a Swing dialog rather than returning it, except login, which
 * also returns a boolean so the caller can decide whether to open the menu. Every database failure
 * goes to UserController.databaseError, so both sides show the same error dialog.
 */
package xjdx.rjxy.airplane.controller;

import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;

import javax.swing.JOptionPane;

import xjdx.rjxy.airplane.util.DBUtil;

//管理员端的业务: 登录, 添加机票, 删除飞机, 航线和机票
public class AdminController {

    //管理员登录, 用户名和密码正确时返回true
    public static boolean adminLoginController(String username, String password) {
        try {
            // True only if some admin row matches both username and password; a mismatch shows the
            // error dialog and then falls through to return false.
            if (DBUtil.exists("SELECT * FROM admin WHERE username=? AND password=?", username, password)) {
                return true;
            }
            JOptionPane.showMessageDialog(null, "管理员用户名或密码错误!", "错误", JOptionPane.ERROR_MESSAGE);
        } catch (SQLException e) {
            UserController.databaseError(e);
        }
        return false;
    }

    //添加机票, 机票编号已存在时不添加
    public static void addTicketController(int number, double price, double refundPrice, String ticketType, String seatNumber) {
        try {
            DBUtil.update("INSERT INTO ticket(number,price,refundPrice,ticketType,seatNumber) VALUES(?,?,?,?,?)",
                    number, price, refundPrice, ticketType, seatNumber);
            JOptionPane.showMessageDialog(null, "添加成功!");
        } catch (SQLIntegrityConstraintViolationException e) {
            JOptionPane.showMessageDialog(null, "该机票编号已存在!", "错误", JOptionPane.ERROR_MESSAGE);
        } catch (SQLException e) {
            UserController.databaseError(e);
        }
    }

    public static void deleteFlightController(String type) {
        delete("DELETE FROM airplane WHERE type=?", type, "没有该型号的飞机!");
    }

    public static void deleteRouteController(String number) {
        delete("DELETE FROM route WHERE number=?", number, "没有该航线!");
    }

    public static void deleteTicketController(String number) {
        delete("DELETE FROM ticket WHERE number=?", number, "没有该机票!");
    }

    private static void delete(String sql, String value, String notFound) {
        try {
            // update returns the affected row count, so 0 means nothing matched. Deleting the same
            // value twice gives the success message first, then the notFound text.
            if (DBUtil.update(sql, value) > 0) {
                JOptionPane.showMessageDialog(null, "删除成功!");
            } else {
                JOptionPane.showMessageDialog(null, notFound, "错误", JOptionPane.ERROR_MESSAGE);
            }
        } catch (SQLException e) {
            UserController.databaseError(e);
        }
    }
}
