/*
 * User-side UI tests that walk the menus as a user would. They open windows from Login or
 * MainPage, fill text fields and click through TestSupport.click, comparing the returned dialog
 * texts in order. They then query the rebuilt tables with DBUtil to prove what was or was not
 * written. click answers confirmation prompts with yes, so a prompt's text appears first in the
 * returned list.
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

class UserSideTest extends TestSupport {

    /**
     * Sets the two password fields separately so that tests can make them differ.
     */
    private Register fillRegister(Register register, String username, String password1, String password2) {
        register.usernameTextField.setText(username);
        register.passwordField.setText(password1);
        register.confirmPasswordField.setText(password2);
        return register;
    }

    //从主菜单打开乘客登记, 登记后进入购票窗口
    private BuyPage registerPassenger(String name, String id, String tel) throws Exception {
        click(new MainPage().buyBtn);
        PassengerRegistration registration = window(PassengerRegistration.class);
        registration.nameTextField.setText(name);
        registration.idCardTextField.setText(id);
        registration.telephoneTextField.setText(tel);
        assertEquals(List.of("登记成功!"), click(registration.registrationBtn));
        // Returns null if registration did not open BuyPage.
        return window(BuyPage.class);
    }

    @Test
    void registerFromLoginCreatesAccountAndOpensMenu() throws Exception {
        click(new Login().registerBtn);
        Register register = fillRegister(window(Register.class), "tom", "123", "123");
        assertEquals(List.of("注册成功!"), click(register.OKBtn));
        assertTrue(DBUtil.exists("SELECT * FROM user WHERE username=? AND password=?", "tom", "123"));
        assertNotNull(window(MainPage.class));
        assertFalse(register.isDisplayable());
    }

    @Test
    void registerRefusesTakenNameMismatchAndEmptyFields() throws Exception {
        // user has two columns, username then password.
        DBUtil.update("INSERT INTO user VALUES(?,?)", "tom", "123");
        Register register = fillRegister(new Register(), "tom", "456", "456");
        assertEquals(List.of("该用户名已被注册!"), click(register.OKBtn));
        // The refused attempt leaves tom's original password 123 in place.
        assertTrue(DBUtil.exists("SELECT * FROM user WHERE username=? AND password=?", "tom", "123"));
        fillRegister(register, "amy", "1", "2");
        assertEquals(List.of("请确认两次密码是否相同!"), click(register.OKBtn));
        fillRegister(register, "", "1", "1");
        assertEquals(List.of("用户名不能为空!"), click(register.OKBtn));
        // Neither amy nor the empty name was stored.
        assertFalse(DBUtil.exists("SELECT * FROM user WHERE username<>?", "tom"));
        // Every refusal keeps the register window open, and no menu appears.
        assertNull(window(MainPage.class));
        assertTrue(register.isDisplayable());
    }

    @Test
    void loginOpensMenuOnlyWithRightPassword() throws Exception {
        DBUtil.update("INSERT INTO user VALUES(?,?)", "tom", "123");
        Login login = new Login();
        // usernameTextField is static on Login.
        Login.usernameTextField.setText("tom");
        login.passwordField.setText("bad");
        assertEquals(List.of("用户名或密码错误!"), click(login.loginBtn));
        login.passwordField.setText("");
        assertEquals(List.of("密码和用户名不能为空!"), click(login.loginBtn));
        assertNull(window(MainPage.class));
        assertTrue(login.isDisplayable());

        login.passwordField.setText("123");
        // A correct login shows no dialog at all, only the menu.
        assertEquals(List.of(), click(login.loginBtn));
        assertNotNull(window(MainPage.class));
        assertFalse(login.isDisplayable());
    }

    @Test
    void passengerRegistrationRecordsThenUpdatesPassenger() throws Exception {
        assertNotNull(registerPassenger("Li", "110", "139"));
        // The test never sets sex, so the window's default choice must be stored as M.
        assertTrue(DBUtil.exists("SELECT * FROM customer WHERE id=? AND name=? AND tel=? AND sex=?", "110", "Li", "139", "M"));
        // Closes the first round's windows so that window() finds the new PassengerRegistration
        // rather than the old one.
        closeAll();
        registerPassenger("Li", "110", "188");
        assertTrue(DBUtil.exists("SELECT * FROM customer WHERE id=? AND tel=?", "110", "188"));
        // The second registration replaced tel 139 on id 110 instead of adding a row.
        assertFalse(DBUtil.exists("SELECT * FROM customer WHERE tel=?", "139"));
    }

    @Test
    void buyingShowsTicketNumberAndRefusesSoldSeat() throws Exception {
        BuyPage buy = registerPassenger("Li", "110", "139");
        buy.flightNumberTextField.setText("A12");
        // A non-numeric flight number is refused, and nothing is stored.
        assertEquals(List.of("请输入正确的航班号!"), click(buy.buyBtn));
        assertFalse(DBUtil.exists("SELECT * FROM reservation"));
        buy.flightNumberTextField.setText("101");
        buy.seatNumberBox.setSelectedItem("3B");
        buy.cabinSelectionBox.setSelectedItem("economy cabin");
        List<String> messages = click(buy.buyBtn);
        // The confirmation prompt comes first; click answers it yes, so the purchase goes ahead.
        assertEquals("是否确认购买", messages.get(0));
        // messages.get(1) ends with ': ' and the ticket number, such as ': 1'; LIKE CONCAT('%:
        // ',ticketNumber) ties the number shown to the user to the stored row.
        assertTrue(DBUtil.exists("SELECT * FROM reservation WHERE ? LIKE CONCAT('%: ',ticketNumber) AND id=? AND name=? "
                + "AND flightNumber=? AND seatNumber=? AND seatType=?", messages.get(1), "110", "Li", 101, "3B", "economy cabin"));

        // Buying the same flight and seat again: after the confirmation prompt, the last dialog is
        // the seat-taken message.
        assertEquals("该航班的这个座位已被购买!", lastMessage(buy.buyBtn));
        // No row is numbered above 1, so the refused purchase added nothing after the first
        // ticket.
        assertFalse(DBUtil.exists("SELECT * FROM reservation WHERE ticketNumber>1"));
    }

    //从主菜单打开退票窗口并填写
    private RefundPage openRefund(MainPage menu, String name, String id, String ticketNumber) throws Exception {
        click(menu.refundBtn);
        RefundPage refund = window(RefundPage.class);
        refund.nameTextField.setText(name);
        refund.idCardTextField.setText(id);
        refund.ticketNumberTextField.setText(ticketNumber);
        return refund;
    }

    @Test
    void refundRemovesOnlyYourOwnTicket() throws Exception {
        // Values follow ticketNumber, id, name, flightNumber, seatNumber, seatType; ticket 7
        // belongs to id 110.
        DBUtil.update("INSERT INTO reservation VALUES(?,?,?,?,?,?)", 7, "110", "Li", 101, "3B", "economy cabin");
        MainPage menu = new MainPage();
        // Right name and ticket number but id card 111: the refund is confirmed, yet no row
        // matches all three values, so the ticket stays.
        assertEquals(List.of("是否确认退票", "没有该机票!"), click(openRefund(menu, "Li", "111", "7").OKBtn));
        assertTrue(DBUtil.exists("SELECT * FROM reservation WHERE ticketNumber=7"));

        // Opens a new refund window from the same menu, this time with the owner's id 110.
        assertEquals("退票成功!", lastMessage(openRefund(menu, "Li", "110", "7").OKBtn));
        assertFalse(DBUtil.exists("SELECT * FROM reservation"));
    }

    @Test
    void orderQueryListsOrdersOrSaysNone() throws Exception {
        DBUtil.update("INSERT INTO reservation VALUES(?,?,?,?,?,?)", 7, "110", "Li", 101, "3B", "economy cabin");
        MainPage menu = new MainPage();
        click(menu.orderBtn);
        window(ShowOrder.class).idCardTextField.setText("110");
        // The exact line format is asserted, including two spaces between fields and a trailing
        // newline.
        assertEquals(List.of("机票编号: 7  航班号: 101  座位号: 3B  舱位: economy cabin\n"), click(window(ShowOrder.class).OKBtn));

        // The order window is opened afresh for the second query.
        click(menu.orderBtn);
        window(ShowOrder.class).idCardTextField.setText("111");
        // An id card with no reservations gets the no-orders message.
        assertEquals(List.of("没有订单!"), click(window(ShowOrder.class).OKBtn));
    }

    @Test
    void deleteUserNeedsMatchingRightPasswords() throws Exception {
        DBUtil.update("INSERT INTO user VALUES(?,?)", "tom", "123");
        MainPage menu = new MainPage();
        click(menu.deleteUserBtn);
        // The menu is disposed as soon as the delete window opens.
        assertFalse(menu.isDisplayable());
        DeleteUser delete = window(DeleteUser.class);
        delete.nameTextField.setText("tom");
        delete.passwordTextField.setText("123");
        delete.repasswordTextField.setText("124");
        // Passwords that differ only in the last digit are refused with the mismatch message.
        assertEquals("请确认两次密码是否相同!", lastMessage(delete.OKBtn));
        delete.passwordTextField.setText("bad");
        delete.repasswordTextField.setText("bad");
        assertEquals("用户名或密码错误!", lastMessage(delete.OKBtn));
        assertTrue(DBUtil.exists("SELECT * FROM user"));
        // No login window exists yet; only a successful deletion opens one.
        assertNull(window(Login.class));

        delete.passwordTextField.setText("123");
        delete.repasswordTextField.setText("123");
        assertEquals("注销成功!", lastMessage(delete.OKBtn));
        assertFalse(DBUtil.exists("SELECT * FROM user"));
        // After deletion, the user lands back on a Login window.
        assertNotNull(window(Login.class));
    }
}
