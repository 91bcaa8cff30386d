/*
 * Admin-side UI tests. Each test starts from a window, fills fields and clicks buttons through
 * TestSupport.click. It compares the dialog texts that click collected, then checks the freshly
 * rebuilt tables with DBUtil. An empty list from click means the action showed no dialog, which is
 * how a successful login is recognized.
 */
package xjdx.rjxy.airplane.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import xjdx.rjxy.airplane.util.DBUtil;

class AdminSideTest extends TestSupport {

    @Test
    void adminLoginOpensMenuOnlyWithRightPassword() throws Exception {
        click(new Login().adminLoginBtn);
        AdminUserLogin login = window(AdminUserLogin.class);
        // usernameTextField is accessed as a static field of AdminUserLogin, not through the
        // instance.
        AdminUserLogin.usernameTextField.setText("admin");
        login.passwordField.setText("admin123");
        login.confirmPasswordField.setText("admin12");
        // A confirmation that differs by one character yields only the mismatch message.
        assertEquals(List.of("请确认两次密码是否相同!"), click(login.loginBtn));
        login.passwordField.setText("wrong");
        login.confirmPasswordField.setText("wrong");
        assertEquals(List.of("管理员用户名或密码错误!"), click(login.loginBtn));
        // A failed login must not open the admin menu.
        assertNull(window(AdminMainPage.class));

        login.passwordField.setText("admin123");
        login.confirmPasswordField.setText("admin123");
        assertEquals(List.of(), click(login.loginBtn));
        assertNotNull(window(AdminMainPage.class));
        // The login window is disposed once the menu opens.
        assertFalse(login.isDisplayable());
    }

    @Test
    void addTicketStoresRowAndRefusesDuplicateOrNonNumber() throws Exception {
        click(new AdminMainPage().addTicketBtn);
        AddTicket add = window(AddTicket.class);
        add.numberField.setText("1001");
        add.priceField.setText("880");
        add.refundPriceField.setText("440.5");
        add.ticketTypeBox.setSelectedItem("经济舱");
        add.seatNumberBox.setSelectedItem("2C");
        assertEquals(List.of("添加成功!"), click(add.okBtn));
        // Every column is matched, so the refund price 440.5 must arrive intact as a decimal.
        assertTrue(DBUtil.exists("SELECT * FROM ticket WHERE number=? AND price=? AND refundPrice=? AND ticketType=? AND seatNumber=?",
                1001, 880.0, 440.5, "经济舱", "2C"));

        add.priceField.setText("900");
        // The same number 1001 with a new price is refused as a duplicate.
        assertEquals(List.of("该机票编号已存在!"), click(add.okBtn));
        add.numberField.setText("1002");
        add.priceField.setText("abc");
        assertEquals(List.of("请输入正确的机票编号和价格"), click(add.okBtn));
        // No row differs from number 1001 and price 880, so neither the duplicate attempt nor the
        // non-numeric price changed the table.
        assertFalse(DBUtil.exists("SELECT * FROM ticket WHERE number<>1001 OR price<>880"));
    }

    @Test
    void deleteFlightRemovesAirplaneOrSaysNone() throws Exception {
        // These single-value inserts rely on airplane, and route below, having exactly one column
        // in the rebuilt schema.
        DBUtil.update("INSERT INTO airplane VALUES(?)", "A320");
        click(new AdminMainPage().deleteFlightBtn);
        DeleteFlight delete = window(DeleteFlight.class);
        delete.typeField.setText("A320");
        assertEquals(List.of("删除成功!"), click(delete.okBtn));
        assertFalse(DBUtil.exists("SELECT * FROM airplane"));
        // A second click on the same window deletes 0 rows and shows the not-found text.
        assertEquals(List.of("没有该型号的飞机!"), click(delete.okBtn));
    }

    @Test
    void deleteRouteRemovesRoute() throws Exception {
        DBUtil.update("INSERT INTO route VALUES(?)", "CA1234");
        click(new AdminMainPage().deleteRouteBtn);
        DeleteRoute delete = window(DeleteRoute.class);
        delete.numberField.setText("CA1234");
        assertEquals(List.of("删除成功!"), click(delete.okBtn));
        assertFalse(DBUtil.exists("SELECT * FROM route"));
    }

    @Test
    void deleteTicketRemovesTicket() throws Exception {
        // Values follow the column order number, price, refundPrice, ticketType, seatNumber.
        DBUtil.update("INSERT INTO ticket VALUES(?,?,?,?,?)", 1001, 880, 440, "经济舱", "2C");
        click(new AdminMainPage().deleteTicketBtn);
        DeleteTicket delete = window(DeleteTicket.class);
        delete.numberField.setText("1001");
        assertEquals(List.of("删除成功!"), click(delete.okBtn));
        assertFalse(DBUtil.exists("SELECT * FROM ticket"));
    }
}
