CREATE TABLE speaking (id INTEGER PRIMARY KEY, grp INTEGER NOT NULL, title TEXT NOT NULL, content TEXT NOT NULL);
INSERT INTO speaking (id, grp, title, content) VALUES (1, 1, 'Tell Me About Yourself', 'A: Thanks for coming in today. Can you tell me a little about yourself?
B: Sure. I studied business at a community college, and for the last three years I have worked in customer service.
A: What do you enjoy most about that work?
B: I like solving problems for people. It feels good when a customer leaves happy.
Tip: Keep your answer under two minutes and connect it to the job.');
INSERT INTO speaking (id, grp, title, content) VALUES (2, 1, 'Strengths and Weaknesses', 'A: What would you say is your greatest strength?
B: I am very organized. I plan my week every Monday, so I rarely miss a deadline.
A: And what is one weakness?
B: Public speaking used to be hard for me. Now I practice by leading short team meetings.
Tip: Choose a real weakness and show how you are improving it.');
INSERT INTO speaking (id, grp, title, content) VALUES (3, 2, 'Describing Your Experience and Skills', 'A: Can you describe your last job?
B: I was an assistant manager at a small grocery store. I trained new staff and ordered stock.
A: What skills did you learn there?
B: I learned to manage my time, handle money carefully and stay calm on busy days.
Useful phrases: I was responsible for... / I have experience in... / I am good at...');
INSERT INTO speaking (id, grp, title, content) VALUES (4, 3, 'Asking Questions and Closing the Interview', 'A: Do you have any questions for us?
B: Yes. What does a typical day look like in this role?
A: You would spend mornings with clients and afternoons on reports.
B: That sounds interesting. What are the next steps?
A: We will call you by Friday.
B: Thank you for your time. I look forward to hearing from you.');
INSERT INTO speaking (id, grp, title, content) VALUES (5, 4, 'Giving Your Opinion', 'A: What do you think about working from home?
B: In my opinion, it saves a lot of time. I don''t have to drive to work.
A: I see your point, but I think people can feel lonely at home.
B: That''s true. Maybe two days at home and three at the office is best.
Phrases: I think... / In my view... / I see your point, but...');
INSERT INTO speaking (id, grp, title, content) VALUES (6, 4, 'Agreeing and Disagreeing Politely', 'A: This new cafe is the best in town.
B: I totally agree. The coffee is great.
C: I''m not so sure. It''s a bit expensive for me.
A: Fair enough, but the portions are big.
C: Maybe you''re right. I''ll give it another try.
Agree: Exactly. / You''re right. Disagree: I''m not so sure. / I see it differently.');
INSERT INTO speaking (id, grp, title, content) VALUES (7, 5, 'Making a Phone Call', 'A: Good morning, Green Dental Office. How can I help you?
B: Hi, this is Maria Lopez. I''d like to make an appointment, please.
A: Sure. Is Tuesday at ten o''clock OK?
B: Yes, that works. Could you spell the street name for me?
A: Of course. It''s O-A-K, Oak Street.
B: Thank you. See you on Tuesday.');
INSERT INTO speaking (id, grp, title, content) VALUES (8, 6, 'The TH Sound', 'Put the tip of your tongue between your teeth and blow air gently.
Voiceless TH (no voice): think, three, bath, month.
Voiced TH (use your voice): this, mother, they, breathe.
Practice: I think these three things are theirs.
Practice: My brother thanked them on Thursday.');
INSERT INTO speaking (id, grp, title, content) VALUES (9, 6, 'Minimal Pairs: Ship and Sheep', 'The short i in ship is quick and relaxed. The long ee in sheep is longer, and your lips smile.
Pairs: ship / sheep, sit / seat, live / leave, fill / feel, hit / heat.
Practice: Please sit in this seat.
Practice: I live here, but I leave at six.');
INSERT INTO speaking (id, grp, title, content) VALUES (10, 7, 'Polite Requests and Offers', 'A: Could you help me carry these boxes, please?
B: Of course. Would you like me to take the heavy one?
A: That would be great, thank you.
B: Shall I open the door for you too?
A: Yes, please. Would you mind holding it for a moment?
B: Not at all.');
