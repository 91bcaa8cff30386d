/*
 * Shows a fixed-size admin window that deletes a route by its number. The constructor sets the
 * look and feel, paints a background image behind the content, places a label, a text field and
 * two buttons at fixed pixel positions, and then registers the frame itself as the listener for
 * both buttons. actionPerformed tells the buttons apart by event source: delete sends the field
 * text to AdminController.deleteRouteController, and back closes this frame.
 */
package xjdx.rjxy.airplane.view;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import xjdx.rjxy.airplane.controller.AdminController;

public class DeleteRoute extends JFrame implements ActionListener {
    JTextField  numberField;
    JButton backBtn;
    JButton okBtn;
    public DeleteRoute(){
        super("飞机订票系统后台管理 v1.0>>删除航线");


        // The look and feel is installed before any component is built so that each new component
        // picks it up. Each of the four checked failures is wrapped in a RuntimeException, so the
        // constructor throws where this look and feel cannot be loaded.
        try {
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (UnsupportedLookAndFeelException e) {
            throw new RuntimeException(e);
        }


        ImageIcon ig = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\ico.jpg");
        Image im = ig.getImage();
        setIconImage(im);

        ImageIcon icon = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\AdminBackGround.jpg");
        JLabel label = new JLabel(icon);
        label.setBounds(0,0,icon.getIconWidth(),icon.getIconHeight());
        // The background label goes into the layered pane at the lowest possible layer, below the
        // content pane. The content pane is made non-opaque next so that the image shows through
        // it.
        this.getLayeredPane().add(label,Integer.MIN_VALUE);
        //设置布局添加内容
        JPanel Panel = (JPanel )this.getContentPane();
        Panel.setOpaque(false);
        // With a null layout, each child is placed only by its own setBounds call, in pixels
        // inside the 400x300 frame.
        this.getContentPane().setLayout(null);

        Font font = new Font("楷体",Font.BOLD,20);


        //航线的JLab
        JLabel numberLab = new JLabel("航线编号:");
        numberLab.setFont(font);
        JPanel panel = new JPanel();
        panel.setBounds(50,90,100,100);
        panel.setOpaque(false);
        panel.setLayout(new FlowLayout());
        panel.add(numberLab);
        this.add(panel);

        //航线的JText
        numberField = new JTextField(25);
        JPanel panel1 = new JPanel();
        panel1.setBounds(150,90,160,100);
        panel1.setOpaque(false);
        // Zero horizontal gap keeps the field flush with the panel's left edge. The 7-pixel
        // vertical gap sets the field 7 pixels below the panel's top, at x=150, y=90 in the frame.
        panel1.setLayout(new FlowLayout(FlowLayout.LEFT, 0,7));
        panel1.add(numberField);
        this.add(panel1);

        //确定btn
        okBtn = new JButton("删除");
        okBtn.setFont(font);
        okBtn.setBounds(155,180,80,40);
        okBtn.setBorder(null);
        okBtn.setBorder(BorderFactory.createRaisedBevelBorder());
        this.add(okBtn);


        //返回Button
        backBtn  = new JButton("<<");
        backBtn.setFont(font);
        backBtn.setBounds(0,0,70,30);
        backBtn.setContentAreaFilled(false);
        backBtn.setBorder(null);
        this.add(backBtn);


        setBounds(600,300,400,300);
        // Closing through the title bar ends the whole JVM. The back button instead only disposes
        // this frame.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setVisible(true);     //  显示窗口
        setResizable(false);     //  阻止调整窗口大小
        setTitle(getTitle());

        //绑定监听事件
        okBtn.addActionListener(this);
        backBtn.addActionListener(this);
    }
    public static void main(String[] args) {
        new DeleteRoute();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Each check compares the source with one button field. The two buttons are distinct
        // objects, so at most one branch runs per event.
        if(e.getSource() == backBtn){
            this.dispose();
        }
        if(e.getSource() == okBtn){
            String number = numberField.getText();
            // Only an exactly empty string is stopped here. Text made of spaces goes to the
            // controller unchanged, and any result message after that comes from AdminController.
            if(number.equals("")){
                JOptionPane.showMessageDialog(null,"航线编号不能为空");
            }else {
                AdminController.deleteRouteController(number);
            }
        }
    }
}
