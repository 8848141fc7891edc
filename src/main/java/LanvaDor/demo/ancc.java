package LanvaDor.demo;

import java.awt.EventQueue;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class ancc {

	private JFrame frmNucleiCellCounter;
	private JTextField textField;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				try {
					ancc window = new ancc();
					window.frmNucleiCellCounter.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public ancc() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		frmNucleiCellCounter = new JFrame();
		frmNucleiCellCounter.setTitle("Nuclei Cell Counter (v2.0)");
		frmNucleiCellCounter.setBounds(100, 100, 600, 500);
		frmNucleiCellCounter.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frmNucleiCellCounter.getContentPane().setLayout(null);
		
		JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
		tabbedPane.setBounds(6, 6, 588, 439);
		frmNucleiCellCounter.getContentPane().add(tabbedPane);
		
		JEditorPane WelcomeArea = new JEditorPane();
		tabbedPane.addTab("Welcome !", null, WelcomeArea, null);
		tabbedPane.setEnabledAt(0, true);
		WelcomeArea.setEditable(false);
		
		try {
			WelcomeArea.setPage("file:welcome.html");
		} catch (IOException e) {
		}
		
		JPanel inputPanel = new JPanel();
		tabbedPane.addTab("Input", null, inputPanel, null);
		inputPanel.setLayout(null);
		
		JButton btnAdd = new JButton("Add...");
		btnAdd.setBounds(6, 6, 117, 29);
		inputPanel.add(btnAdd);
		
		textField = new JTextField();
		textField.setBounds(431, 6, 130, 26);
		inputPanel.add(textField);
		textField.setColumns(10);
		
		JList inputList = new JList();
		inputList.setBounds(10, 47, 544, 265);
		inputPanel.add(inputList);
		
		JEditorPane CommentsPane = new JEditorPane();
		CommentsPane.setBounds(10, 324, 544, 52);
		inputPanel.add(CommentsPane);
		
		tabbedPane.addTab("Output", new JEditorPane());
		tabbedPane.addTab("Results", new JEditorPane());
	}
}
