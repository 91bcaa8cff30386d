/*
 * Admin menu window. MainPage.buildMenu lays out the background, the title and four buttons, with
 * this frame as their listener. Each click then opens the matching admin window while the menu
 * stays open.
 */
package xjdx.rjxy.airplane.view;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;

//管理员主菜单
public class AdminMainPage extends JFrame implements ActionListener {
    JButton addTicketBtn;    //添加机票
    JButton deleteFlightBtn; //删除飞机
    JButton deleteRouteBtn;  //删除航线
    JButton deleteTicketBtn; //删除机票

    public AdminMainPage() {
        super("飞机订票系统后台管理 v1.0>>管理菜单");
        //各窗口的返回按钮只关闭自己, 菜单一直开着
        JButton[] buttons = MainPage.buildMenu(this, "E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\AdminBackGround.jpg",
                Color.WHITE, "添加机票", "删除飞机", "删除航线", "删除机票");
        // The array follows the order of the names passed in, so index 0 is 添加机票; if the names are
        // reordered, these assignments must be reordered too.
        addTicketBtn = buttons[0];
        deleteFlightBtn = buttons[1];
        deleteRouteBtn = buttons[2];
        deleteTicketBtn = buttons[3];
    }

    public static void main(String[] args) {
        new AdminMainPage();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The source is compared by identity against each button field.
        if (e.getSource() == addTicketBtn) {
            new AddTicket();
        }
        if (e.getSource() == deleteFlightBtn) {
            new DeleteFlight();
        }
        if (e.getSource() == deleteRouteBtn) {
            new DeleteRoute();
        }
        if (e.getSource() == deleteTicketBtn) {
            new DeleteTicket();
        }
    }
}
